/*
 * Gson model with the same ten keys as Consignee but only a name getter; either class can parse
 * the same JSON object.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee__1 {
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

    /**
     * Returns name as parsed, null when the key is absent or JSON null.
     */
    public String getName() {
        return name;
    }
}
