/*
 * Holds a consignor's location and contact details as Gson fills them from JSON. Each field is
 * bound to the key named in its @SerializedName.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {

    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Longitude and latitude arrive as strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;
}
