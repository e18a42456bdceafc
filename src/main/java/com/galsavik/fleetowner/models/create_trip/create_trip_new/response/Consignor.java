/*
 * Maps the consignor block of a trip response with the same eighteen keys as Consignee, so one
 * JSON object shape binds to either class, and Gson fills each String field by its key. The two
 * classes share no base type, so code that handles both must call each class's getters separately.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {

    /**
     * Absent keys leave fields null, and because every field is a String, values such as pincode
     * or speedlimit keep any leading zeros or extra characters exactly as sent; callers parse them
     * when they need arithmetic.
     */
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Coordinates stay text: a JSON number such as 19.07 is stored as "19.07". Double.parseDouble
     * throws on a null argument, so check for null before converting.
     */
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

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCode() {
        return code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLookupid() {
        return lookupid;
    }

    public String getLookuptype() {
        return lookuptype;
    }

    public String getDet_radius() {
        return det_radius;
    }

    public String getSpeedlimit() {
        return speedlimit;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getLocname() {
        return locname;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getState() {
        return state;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddr() {
        return addr;
    }

    public String getEmail() {
        return email;
    }

    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
