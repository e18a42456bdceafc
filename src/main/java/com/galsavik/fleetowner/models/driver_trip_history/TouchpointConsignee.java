/*
 * Gson model of the consignee attached to a touchpoint: address, contact details, coordinates and
 * organisation identifiers. Every field except custid is a String, so coordinates, radius and
 * speed limit arrive as text and need parsing before any arithmetic.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointConsignee {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The only numeric field here; a missing key leaves it 0.
     */
    @SerializedName("custid")
    @Expose
    private int custid;
    /**
     * Snake-case Java names match their JSON keys directly, so renaming the field alone would not
     * break parsing while the annotation stays.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("state")
    @Expose
    private String state;

}
