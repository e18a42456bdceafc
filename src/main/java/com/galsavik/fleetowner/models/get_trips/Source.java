/*
 * Pickup point of a trip bound from JSON, mirroring Destination but with originRadius and lists of
 * Invoices and Materials, and without eta_ts or EWB keys.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Source {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Coordinates are strings, as in Consignee, so they need parsing before use.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * Primitive int: a missing originRadius reads as 0.
     */
    @SerializedName("originRadius")
    @Expose
    private int originRadius;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Lists stay null, not empty, when their keys are absent, so iterating them needs a null
     * check.
     */
    @SerializedName("invoices")
    @Expose
    private List<Invoices> invoices;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("materials")
    @Expose
    private List<Materials> materials;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
}
