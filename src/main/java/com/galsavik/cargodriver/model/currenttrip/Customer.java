/*
 * Gson model for a customer party, parsed from the same ten keys as Consignee and Consignor and
 * declaring no accessors.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    /**
     * A JSON number in lat or lon still parses, as its text, but a JSON object there makes Gson
     * throw during parsing.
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

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("locname")
    @Expose
    private String locname;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("orgname")
    @Expose
    private String orgname;
}
