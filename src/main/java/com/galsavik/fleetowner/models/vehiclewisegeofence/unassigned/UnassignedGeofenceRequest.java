/*
 * Builds the JSON body that Gson sends to ask for geofences. Its four fields are set one by one
 * and are never read back in Java.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnassignedGeofenceRequest {



    /**
     * An unset clientid serializes as 0. Unset String fields stay null, and Gson's default
     * settings leave them out of the output.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("search")
    @Expose
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(int clientid) {

        this.clientid = clientid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }
}
