/*
 * Carries the consignor block that Data reads from its consignor key. It declares the same
 * eighteen String keys, in the same order, as Consignee. Values are kept as the JSON text, and
 * absent keys stay null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {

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
    /**
     * Any extra key in the consignor JSON that has no field here is skipped by Gson rather than
     * causing an error.
     */
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;

}
