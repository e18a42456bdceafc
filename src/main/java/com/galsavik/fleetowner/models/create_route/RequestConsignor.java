/*
 * Outgoing party record for Gson to serialize, filled solely through setters since it has no
 * getters. Its keys match Consignor except that cusId is absent and the speed limit is written as
 * speed_limit, so a value read from Consignor's speedlimit key has to be passed across with
 * setSpeed_limit.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestConsignor {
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
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * Coordinates travel as quoted strings, exactly as the caller formats them; nothing here
     * parses or range-checks them.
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
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A string, so the radius is sent as text in whatever format the caller chooses.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    /**
     * Set through setSpeed_limit; this class has no setSpeedlimit.
     */
    @SerializedName("speed_limit")
    @Expose
    private String speed_limit;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("orgid")
    @Expose
    private String orgid;

    /**
     * Each setter keeps the reference as passed; null or never-set fields are left out of the
     * output when Gson runs with default null handling.
     */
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

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDet_radius(String det_radius) {
        this.det_radius = det_radius;
    }

    public void setSpeed_limit(String speed_limit) {
        this.speed_limit = speed_limit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setLookupid(String lookupid) {
        this.lookupid = lookupid;
    }

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
