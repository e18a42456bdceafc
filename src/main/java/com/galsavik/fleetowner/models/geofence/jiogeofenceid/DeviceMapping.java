/*
 * Wraps a list of Assigned entries that Gson writes as the assigned array inside the deviceMapping
 * object of JioGeofenceIdRequest.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceMapping{

    public void setAssigned(List<Assigned> assigned) {
        this.assigned = assigned;
    }

    @SerializedName("assigned")
    @Expose
    private List<Assigned> assigned;

}
