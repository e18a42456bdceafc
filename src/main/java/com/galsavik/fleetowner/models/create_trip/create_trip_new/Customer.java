package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    private String addr;

    public void setAddr(String addr) {
        this.addr = addr;
    }

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    private String lat;

    public void setLat(String lat) {
        this.lat = lat;
    }

    private String locname;

    public void setLocname(String locname) {
        this.locname = locname;
    }

    private String lon;

    public void setLon(String lon) {
        this.lon = lon;
    }

    private String mno;

    public void setMno(String mno) {
        this.mno = mno;
    }

    private String name;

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

    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
