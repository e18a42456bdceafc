/*
 * Holds an update status and a diff, both kept as the strings found in the JSON.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tripupdated {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("diff")
    @Expose
    private String diff;
}
