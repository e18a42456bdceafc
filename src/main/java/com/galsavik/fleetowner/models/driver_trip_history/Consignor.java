/*
 * Gson target for the sending party of a trip. It has the same eighteen keys as Consignee in a
 * different order, keeps every value as a string, and declares no accessors.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {


    @SerializedName("code")
    @Expose
    private String code;
    /**
     * lat and lon stay strings as sent, and a key missing from the JSON leaves the field null
     * rather than an empty string.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("locname")
    @Expose
    private String locname;
    /**
     * det_radius is a string like the other fields, so a numeric radius has to be parsed by
     * whatever reads it.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    /**
     * speedlimit is also text and needs parsing before it can be compared with a speed.
     */
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("display_name")
    @Expose
    private String display_name;
}
