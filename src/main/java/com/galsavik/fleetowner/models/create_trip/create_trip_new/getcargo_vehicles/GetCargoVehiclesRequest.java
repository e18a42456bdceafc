/*
 * Gson request body with three string fields sent under "clientId", "searchRegNo" and "userid".
 * The JSON keys differ in case from the Java names, so renaming a Java field leaves the JSON
 * unchanged, while editing an annotation changes it. There are only setters, and unset fields stay
 * null, which Gson omits by default.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCargoVehiclesRequest {

    @SerializedName("clientId")
    @Expose
    private String clientid;

    @SerializedName("searchRegNo")
    @Expose
    private String searchregno;

    @SerializedName("userid")
    @Expose
    private String userid;

    public void setSearchregno(String searchregno) {
        this.searchregno = searchregno;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
