/*
 * Carries the consignee block that Data reads from its consignee key, with every field a String
 * bound to the key in its @SerializedName. Numeric-looking values arrive as text and are neither
 * checked nor converted. A key absent from the JSON leaves its field null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {

    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    /**
     * lat and lon stay as strings here, whereas DirectionPoints holds its lat and lng as doubles,
     * so comparing the two needs a parse.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;

}
