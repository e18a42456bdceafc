/*
 * Request body that Gson turns into JSON; callers set the client and admin ids through the two
 * setters before it is sent.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingStatusRequest {

    /**
     * The Java field is clientid, but the annotation makes the JSON key clientId.
     */
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("adminId")
    @Expose
    private String adminId;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

}
