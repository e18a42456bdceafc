/*
 * Gson target for the consignee party of a trip, covering identity, organisation, location,
 * contact and lookup values, each mapped from the JSON key in its annotation. It declares the same
 * keys and types as Consignor, so the two parties are parsed the same way only while both stay in
 * step.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    /**
     * custid is the only primitive here, so a missing key yields 0 rather than null; every other
     * field stays null when absent.
     */
    @SerializedName("custid")
    @Expose
    private int custid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("locname")
    @Expose
    private String locname;
    /**
     * Coordinates are held as strings, so they must be parsed before any arithmetic; Gson still
     * accepts JSON numbers into these String fields.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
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
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    /**
     * speedlimit and det_radius are strings too, unlike the int radius fields of Source and
     * Destination.
     */
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
}
