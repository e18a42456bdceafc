/*
 * Gson target describing the receiving party of a trip: organization, contact, address and
 * location fields, all kept as strings. It declares no accessors, so its values are set and read
 * only through reflection.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {


    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The coordinates arrive as strings, so any numeric use needs parsing and must cope with a
     * null or malformed value. A key missing from the JSON leaves its field null rather than
     * empty.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * det_radius and speedlimit are strings as well, so they must be parsed before any comparison
     * or arithmetic.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
}
