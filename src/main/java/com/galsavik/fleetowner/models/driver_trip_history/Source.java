/*
 * Gson target for a trip's origin, holding address, contact, string coordinates and lists of
 * materials and invoices. It mirrors Destination without eta_ts and EWB, and its lists use
 * Materials and Invoices as element types. Getters expose only the address and the coordinates.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Source {


    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * materials and invoices are null when their keys are absent, so check them before iterating.
     */
    @SerializedName("materials")
    @Expose
    private List<Materials> materials = null;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("invoices")
    @Expose
    private List<Invoices> invoices = null;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("state")
    @Expose
    private String state;

    public String getAddr() {
        return addr;
    }

    /**
     * getLon and getLat return unparsed strings, so a caller needing numbers must parse them and
     * handle null.
     */
    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
