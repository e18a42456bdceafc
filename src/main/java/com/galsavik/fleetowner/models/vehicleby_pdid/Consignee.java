/*
 * Gson target for a touchpoint's consignee object, with ten JSON keys mapped onto String fields of
 * the same names.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {

    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * lat and lon arrive as Strings, so any numeric use needs parsing, and a missing key leaves
     * the field null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

}
