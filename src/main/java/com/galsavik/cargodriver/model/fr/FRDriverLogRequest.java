/*
 * Collects a driver log entry through setters, and Gson then writes it as JSON under the keys in
 * each @SerializedName. There are no getters, so the values leave the object only through
 * serialization. Any field that is not set stays null, and a default Gson instance leaves null
 * fields out of its output instead of writing them as null.
 */
package com.galsavik.cargodriver.model.fr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRDriverLogRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Coordinates are held as text, so Gson writes them as quoted JSON strings and the caller
     * decides how the numbers are formatted.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setTripstatus(String tripstatus) {
        this.tripstatus = tripstatus;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setFrsts(String frsts) {
        this.frsts = frsts;
    }

    @SerializedName("reqid")
    @Expose
    private String reqid;
    @SerializedName("tripid")
    @Expose
    private String tripid;
    @SerializedName("tripstatus")
    @Expose
    private String tripstatus;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("frsts")
    @Expose
    private String frsts;

}
