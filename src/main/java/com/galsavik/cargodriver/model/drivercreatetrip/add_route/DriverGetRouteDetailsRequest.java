/*
 * Request body for fetching one route's details. Callers fill it only through the setters, and
 * Gson serialises it. With Gson's default settings, a field left unset stays null and is left out
 * of the JSON.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGetRouteDetailsRequest {
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * Selects the route. It is normally the _id held in DriverRouteData.
     */
    @SerializedName("routeid")
    @Expose
    private String routeid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }
}
