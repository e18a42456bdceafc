/*
 * Holds the loc object of a touchpoint: name, address parts, pincode and coordinates, every one a
 * string.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointsLoc {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("landmark")
    private String landmark;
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
     * Coordinates arrive as strings, so a caller converting them to double must handle null, empty
     * or malformed values.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
}
