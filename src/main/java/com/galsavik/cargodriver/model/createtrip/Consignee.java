/*
 * Gson model of a consignee: contact and organisation fields, a location name and postal address,
 * lookup fields, det_radius, speedlimit, a lat and lon pair and a customer id. Each field maps to
 * the JSON key in its @SerializedName. Each is reached through a plain getter and setter pair that
 * does no checking or conversion. It has the same keys and types as Consignor.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * orgid is a string, like every id here except custid; Gson reads a numeric JSON value into it
     * as text.
     */
    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("orgname")
    @Expose
    private String orgname;

    @SerializedName("locname")
    @Expose
    private String locname;

    @SerializedName("addr")
    @Expose
    private String addr;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * pincode is kept as text, so a value given as a string keeps its leading zeros.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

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

    /**
     * det_radius and speedlimit are strings too, so callers that need numbers must parse them and
     * allow for null or non-numeric text.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;

    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;

    /**
     * lat and lon stay strings as received, and nothing here checks that they hold coordinates.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    /**
     * custid is a primitive int, so an absent or null key leaves 0, which cannot be told apart
     * from an id of 0.
     */
    @SerializedName("custid")
    @Expose
    private int custid;

    public String getName() {
        return name;
    }

    /**
     * The setters take any value, null included, and store it as is.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getLookupid() {
        return lookupid;
    }

    public void setLookupid(String lookupid) {
        this.lookupid = lookupid;
    }

    public String getLookuptype() {
        return lookuptype;
    }

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }

    public String getDet_radius() {
        return det_radius;
    }

    public void setDet_radius(String det_radius) {
        this.det_radius = det_radius;
    }

    public String getSpeedlimit() {
        return speedlimit;
    }

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }
}
