/*
 * Outgoing request body for a driver-status call. Callers fill it through the setters and Gson
 * writes each field under its annotated JSON key; the class has no getters.
 */
package com.galsavik.fleetowner.models.driver_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverStatusRequest {

    @SerializedName("isavemode")
    @Expose
    private int isavemode;

    @SerializedName("drivermno")
    @Expose
    private String drivermno;

    @SerializedName("regno")
    @Expose
    private String regno;

    @SerializedName("tagname")
    @Expose
    private String tagname;

    /**
     * isavemode and clientid are primitives, so they are sent as 0 when never set. Under Gson's
     * default settings, String fields left unset are omitted instead.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;

    public void setIsavemode(int isavemode) {
        this.isavemode = isavemode;
    }

    public void setDrivermno(String drivermno) {
        this.drivermno = drivermno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }
}
