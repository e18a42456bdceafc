/*
 * Gson model for one "assigned" entry of a create-geofence request, pairing "FleetID" with
 * "PD_ID". It has no setters or getters.
 */
package com.galsavik.fleetowner.models.geofence.create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigned {
    @SerializedName("FleetID")
    @Expose
    private String fleetID;
    @SerializedName("PD_ID")
    @Expose
    private String pdId;
}
