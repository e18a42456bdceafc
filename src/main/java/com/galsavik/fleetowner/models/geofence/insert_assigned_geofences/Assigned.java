/*
 * Request entry that pairs a device pdid with its fleetId; the setters fill both, and Gson writes
 * them under the keys pdid and fleetId.
 */
package com.galsavik.fleetowner.models.geofence.insert_assigned_geofences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigned {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("fleetId")
    @Expose
    private String fleetId;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }
}
