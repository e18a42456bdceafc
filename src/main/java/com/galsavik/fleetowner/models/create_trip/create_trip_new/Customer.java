/*
 * Write-only Gson model of a customer: callers fill contact, organisation and location fields
 * through setters, and there are no getters to read them back. Every field is a String, so
 * coordinates go out as JSON strings. Any field left unset stays null, and Gson omits null fields
 * by default unless serializeNulls is enabled.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * lat and lon take text, so a double from Source or Destination must be converted first; for
     * example, String.valueOf(12.5) gives "12.5".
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

    public void setName(String name) {
        this.name = name;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setLocname(String locname) {
        this.locname = locname;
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
}
