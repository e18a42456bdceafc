/*
 * One tracking record that Gson builds from JSON. Coordinates and the timestamp arrive as strings,
 * and only those three fields have getters, so callers that need numbers must parse lat and lng
 * themselves.
 */
package com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingData {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;
    @SerializedName("vehiclenumber")
    @Expose
    private String vehiclenumber;
    @SerializedName("drivername")
    @Expose
    private String drivername;
    @SerializedName("carrier")
    @Expose
    private String carrier;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    /**
     * switch is a Java keyword, so the field is named _switch and the annotation maps it back to
     * the JSON key.
     */
    @SerializedName("switch")
    @Expose
    private Switch _switch;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSimtrackdatetime() {
        return simtrackdatetime;
    }
}
