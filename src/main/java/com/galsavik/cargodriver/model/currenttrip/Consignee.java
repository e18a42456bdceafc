/*
 * Gson model for a consignee party: coordinates, address, contact and organization fields, all
 * Strings, with getters only for name and mno.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    /**
     * Gson's String adapter also accepts a bare JSON number here and keeps its text, so 12.97
     * becomes "12.97".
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

    public String getName() {
        return name;
    }

    public String getMno() {
        return mno;
    }
}
