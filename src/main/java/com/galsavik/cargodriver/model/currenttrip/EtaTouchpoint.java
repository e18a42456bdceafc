/*
 * Gson-bound ETA entry read from the keys "lat", "lon", "etaText" and "etaValue"; coordinates
 * arrive as Strings, unlike DirectionPoint's Doubles under "lng".
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("etaText")
    @Expose
    private String etaText;
    /**
     * A primitive int, so a missing key leaves 0.
     */
    @SerializedName("etaValue")
    @Expose
    private int etaValue;

}
