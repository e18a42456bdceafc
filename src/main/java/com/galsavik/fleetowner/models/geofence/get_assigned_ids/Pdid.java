/*
 * Wraps one pdid string as a JSON object with the key pdid.
 */
package com.galsavik.fleetowner.models.geofence.get_assigned_ids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pdid {

    @SerializedName("pdid")
    @Expose
    private String pdid;
}
