/*
 * Holds a customer's contact, address, coordinate and organisation strings parsed by Gson. Only
 * name and mno are readable through getters.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;

    /**
     * Returns the string exactly as parsed, or null when the JSON had no mno key or an explicit
     * null.
     */
    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
