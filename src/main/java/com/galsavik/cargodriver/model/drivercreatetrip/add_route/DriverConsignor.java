/*
 * Gson model for a consignor record with the same JSON keys and String types as DriverConsignee,
 * field for field. It has no accessors, so Gson sets and reads the private fields by reflection.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverConsignor {
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("locname")
    @Expose
    private String locname;
    /**
     * lat and lon stay strings, so any numeric use needs parsing. A missing key leaves the field
     * null.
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
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
}
