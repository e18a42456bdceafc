package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    private String addr;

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

    private String display_name;

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    private ArrayList<EWB> eWB;

    public void setEWB(ArrayList<EWB> eWB) {
        this.eWB = eWB;
    }

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    private String eta_ts;

    public void setEta_ts(String eta_ts) {
        this.eta_ts = eta_ts;
    }

    private ArrayList<Invoices> invoices;

    public void setInvoices(ArrayList<Invoices> invoices) {
        this.invoices = invoices;
    }

    private String landmark;

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    private double lat;

    public void setLat(double lat) {
        this.lat = lat;
    }

    private double lon;

    public void setLon(double lon) {
        this.lon = lon;
    }

    private ArrayList<Materials> materials;

    public void setMaterials(ArrayList<Materials> materials) {
        this.materials = materials;
    }

    private String mno;

    public void setMno(String mno) {
        this.mno = mno;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String pincode;

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    private String state;

    public void setState(String state) {
        this.state = state;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getState() {
        return state;
    }
}
