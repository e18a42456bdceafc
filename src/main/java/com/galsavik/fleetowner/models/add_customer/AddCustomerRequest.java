/*
 * Request body for adding a customer, built field by field through setters and serialized by Gson.
 * It holds the customer's mno, name, email, address and state, a location as lat and lon strings,
 * the org name, email and mno, plus userid, clientid, custid and passcode. Nothing is read back,
 * as there are no getters.
 */
package com.galsavik.fleetowner.models.add_customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCustomerRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * Coordinates are strings here, so any number formatting is left to the caller.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Primitive int, so an unset clientid is sent as 0. Unset String fields stay null, and Gson
     * leaves nulls out by default.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("orgemail")
    @Expose
    private String orgemail;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgmno")
    @Expose
    private String orgmno;
    @SerializedName("custid")
    @Expose
    private String custid;
    @SerializedName("passcode")
    @Expose
    private String passcode;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setOrgemail(String orgemail) {
        this.orgemail = orgemail;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setOrgmno(String orgmno) {
        this.orgmno = orgmno;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }
}
