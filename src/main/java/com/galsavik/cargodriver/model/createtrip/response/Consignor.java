/*
 * Maps the consignor object of the response through Gson, using the same JSON keys as Consignee
 * field for field. It is a separate type, so editing one class never changes how the other parses.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * Coordinates here are strings like every other field. A numeric JSON value is read into its
     * text form, and an absent key gives null rather than 0.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;

}
