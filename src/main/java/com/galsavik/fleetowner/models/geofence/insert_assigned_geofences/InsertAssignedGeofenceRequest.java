/*
 * Request body that sends a list of Assigned entries, each a pdid and fleetId pair, together with
 * two geofence identifiers, an assignment date string and a user ID. Every value is filled only
 * through a setter, and Gson writes each one under its @SerializedName key.
 */
package com.galsavik.fleetowner.models.geofence.insert_assigned_geofences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertAssignedGeofenceRequest {

    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;
    @SerializedName("assingedDate")
    @Expose
    private String assingedDate;
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * Starts null until setAssigned is called; setAssigned stores the list it is given rather than
     * a copy.
     */
    @SerializedName("assigned")
    @Expose
    private List<Assigned> assigned = null;

    public void setAssigned(List<Assigned> assigned) {
        this.assigned = assigned;
    }

    public void setGeofenceID(String geofenceID) {
        this.geofenceID = geofenceID;
    }

    public void setJioGeofenceID(String jioGeofenceID) {
        this.jioGeofenceID = jioGeofenceID;
    }

    public void setAssingedDate(String assingedDate) {
        this.assingedDate = assingedDate;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
