/*
 * Builds a request body from three string IDs, routeid, userid and clientid, which are set through
 * setters only. Gson writes each under the same key and, with default settings, leaves out any
 * that are null.
 */
package com.galsavik.fleetowner.models.get_route_assinged_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRouteAssignedVehiclesRequest {
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
