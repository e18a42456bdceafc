/*
 * Gson target for a trip's destination. It holds address, contact, string coordinates, an eta_ts
 * string, and lists of materials, invoices and EWB entries. Getters expose only the address and
 * the coordinates.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination {


    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("materials")
    @Expose
    private List<DestinationMaterials> materials = null;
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
    @SerializedName("eta_ts")
    @Expose
    private String eta_ts;
    @SerializedName("invoices")
    @Expose
    private List<DestinationInvoices> invoices = null;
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
    /**
     * The field shares its name EWB with its element type and binds to the key "EWB" exactly.
     */
    @SerializedName("EWB")
    @Expose
    private List<EWB> EWB = null;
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
     * getLon and getLat return the raw strings. A map or distance calculation must parse them to
     * double and handle null.
     */
    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
