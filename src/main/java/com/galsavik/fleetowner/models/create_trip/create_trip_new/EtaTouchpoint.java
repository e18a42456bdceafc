/*
 * Holds one ETA point, with lat and lon as strings, a text etaText and a number etaValue. The text
 * and the number are set separately, so nothing here keeps them in step. If etaValue is never set,
 * it is written as 0.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {
    @SerializedName("etaText")
    @Expose
    private String etaText;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("etaValue")
    @Expose
    private int etaValue;


    public void setLon(String lon) {
        this.lon = lon;
    }


    public void setLat(String lat) {
        this.lat = lat;
    }


    public void setEtaText(String etaText) {
        this.etaText = etaText;
    }


    public void setEtaValue(int etaValue) {
        this.etaValue = etaValue;
    }

}
