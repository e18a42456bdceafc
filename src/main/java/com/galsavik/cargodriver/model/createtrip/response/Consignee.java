/*
 * Holds one party's contact, address, coordinates and lookup settings as Gson reads them from the
 * consignee object of the create-trip response. Every field is private and the class has no
 * accessor.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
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
     * lat and lon arrive as strings, not numbers, so a caller must parse them before doing
     * arithmetic. Any key missing from the JSON leaves its field null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * det_radius and speedlimit are also held as text, so Gson stores a JSON number sent for
     * either one as its string form.
     */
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
