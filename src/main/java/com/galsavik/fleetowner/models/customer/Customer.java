package com.galsavik.fleetowner.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("custid")
    @Expose
    private int custid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;

    public int getCustid() {
        return custid;
    }

    public String getName() {
        return name;
    }

    public String getMno() {
        return mno;
    }

    public String getEmail() {
        return email;
    }

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getState() {
        return state;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    private String det_radius;

    public void setDet_radius(String det_radius) {
        this.det_radius = det_radius;
    }

    private String display_name;

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    private String locname;

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    private String lookupid;

    public void setLookupid(String lookupid) {
        this.lookupid = lookupid;
    }

    private String lookuptype;

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String orgid;

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    private String orgname;

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    private String pincode;

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    private String speedlimit;

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getDet_radius() {
        return det_radius;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLocname() {
        return locname;
    }

    public String getLookupid() {
        return lookupid;
    }

    public String getLookuptype() {
        return lookuptype;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSpeedlimit() {
        return speedlimit;
    }
}
