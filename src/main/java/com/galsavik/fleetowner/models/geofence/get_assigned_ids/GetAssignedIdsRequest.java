/*
 * Request body with a geofence ID, client ID and user ID plus a list of Pdid objects; it has no
 * accessors, so Gson reaches the private fields by reflection.
 */
package com.galsavik.fleetowner.models.geofence.get_assigned_ids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssignedIdsRequest {
    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("pdid")
    @Expose
    private List<Pdid> pdid = null;

}
