/*
 * Builds the JSON body that asks for one route's details. Callers fill the client id, user id, mno
 * and route id through setters, and Gson writes each value under its annotated key.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRouteDetailsRequest {

    /**
     * A field left unset stays null, and Gson by default leaves null fields out of the JSON it
     * writes.
     */
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("mno")
    @Expose
    private String mno;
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
