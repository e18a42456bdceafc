/*
 * Gson target for a touchpoint ETA, with string coordinates, ETA text and an int value. isReached
 * is a boxed Boolean, so it is null, not false, when absent.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {


    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("etaText")
    @Expose
    private String etaText;
    @SerializedName("etaValue")
    @Expose
    private int etaValue;
    @SerializedName("isReached")
    @Expose
    private Boolean isReached;
}
