/*
 * Gson request body that sends the admin, login and client ids under the lowercase keys adminid,
 * loginid and clientid.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingGeofenceCountRequest {

    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

}
