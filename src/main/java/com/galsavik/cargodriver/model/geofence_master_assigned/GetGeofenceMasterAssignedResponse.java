/*
 * Receives a reply with a boxed status and a list of Geofence entries under the geofence key
 * rather than data. Both getters return null when their keys are absent.
 */
package com.galsavik.cargodriver.model.geofence_master_assigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGeofenceMasterAssignedResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("geofence")
    @Expose
    private List<Geofence> geofence;

    public Integer getStatus() {
        return status;
    }

    public List<Geofence> getGeofence() {
        return geofence;
    }
}
