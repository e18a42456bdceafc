/*
 * Gson model of a trip pickup point with address and contact text, double coordinates, and lists
 * of Materials and Invoices, filled by setters and written by Gson. It uses the same keys as this
 * package's Destination minus eta_ts and EWB. Only lat, lon and state have getters.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Source {
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * Primitive doubles, so a position never set is serialized as 0.0 rather than omitted. On
     * reading, a JSON string such as "12.9" is still accepted.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lon")
    @Expose
    private double lon;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Both setters store the caller's list reference without copying it, so later edits to those
     * lists appear when the object is serialized. A null list is left out of the JSON by default.
     */
    @SerializedName("materials")
    @Expose
    private ArrayList<Materials> materials;
    @SerializedName("invoices")
    @Expose
    private ArrayList<Invoices> invoices;

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMaterials(ArrayList<Materials> materials) {
        this.materials = materials;
    }

    public void setInvoices(ArrayList<Invoices> invoices) {
        this.invoices = invoices;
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
