/*
 * Carries the consignee object of a touchpoint: organization and customer ids, contact fields,
 * address parts, coordinates and lookup keys, all strings except custid.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointsConsignee {
    @Expose
    @SerializedName("orgid")
    private String orgid;
    @Expose
    @SerializedName("orgname")
    private String orgname;
    @Expose
    @SerializedName("tchptsearchtext")
    private String tchptsearchtext;
    @Expose
    @SerializedName("display_name")
    private String display_name;
    /**
     * custid is the only int here; a missing key leaves 0, and a JSON value with a fraction or
     * beyond int range makes Gson fail the parse.
     */
    @Expose
    @SerializedName("custid")
    private int custid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    /**
     * lat and lon are strings here, unlike the double fields of WayPoints, so they need parsing,
     * with null and empty values handled, before any numeric use.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("det_radius")
    private String det_radius;
    @Expose
    @SerializedName("locname")
    private String locname;
    @Expose
    @SerializedName("speedlimit")
    private String speedlimit;
    @Expose
    @SerializedName("lookuptype")
    private String lookuptype;
    @Expose
    @SerializedName("lookupid")
    private String lookupid;
}
