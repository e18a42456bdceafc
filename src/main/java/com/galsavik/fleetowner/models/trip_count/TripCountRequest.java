/*
 * Request body built through setters and sent by Gson. It holds adminid, clientid, userid, mno,
 * regno, an int tripassigntype and a from_date/to_date pair of longs.
 */
package com.galsavik.fleetowner.models.trip_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripCountRequest {
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * The field is a primitive int, so an unset tripassigntype is sent as 0 rather than left out.
     */
    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * Both dates are longs that default to 0 and are always serialised. Unset string fields stay
     * null, and Gson drops them unless it is set to serialise nulls.
     */
    @SerializedName("from_date")
    @Expose
    private long from_date;
    @SerializedName("to_date")
    @Expose
    private long to_date;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setTripassigntype(int tripassigntype) {
        this.tripassigntype = tripassigntype;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setFrom_date(long from_date) {
        this.from_date = from_date;
    }

    public void setTo_date(long to_date) {
        this.to_date = to_date;
    }
}
