/*
 * ETA text and int value for one point, with lat and lon kept as strings, unlike the double
 * coordinates in DirectionPoints.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {
    @Expose
    @SerializedName("etaText")
    private String etaText;
    @Expose
    @SerializedName("etaValue")
    private int    etaValue;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
}
