/*
 * Request body holding fleetid, userid and an int clientid, each set through its setter.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclewiseGeofenceCountRequest {

    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Primitive int, so it is always written, as 0 if setClientid was never called, while unset
     * String fields are dropped under Gson defaults.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }
}
