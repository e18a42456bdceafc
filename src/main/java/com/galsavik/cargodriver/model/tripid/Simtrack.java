/*
 * Gson model for nine tracking values; it declares no accessors, so only Gson's reflection reads
 * or fills its private fields.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Simtrack {

    /**
     * The only int field: a missing key yields 0, while the string fields, including "simlat" and
     * "simlng", stay null.
     */
    @SerializedName("simTrackdurationdays")
    @Expose
    private int simTrackdurationdays;
    @SerializedName("carrier")
    @Expose
    private String carrier;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("simTrackStatus")
    @Expose
    private String simTrackStatus;
    @SerializedName("switchStatus")
    @Expose
    private String switchStatus;
    @SerializedName("switchText")
    @Expose
    private String switchText;
    @SerializedName("simlat")
    @Expose
    private String simlat;
    @SerializedName("simlng")
    @Expose
    private String simlng;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
}
