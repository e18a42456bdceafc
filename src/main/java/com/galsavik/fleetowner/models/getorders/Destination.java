/*
 * Destination point of an order with address, landmark and coordinates; getters expose addr, lat
 * and lon as strings.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    public String getAddr() {
        return addr;
    }

    /**
     * Coordinates stay strings, so callers must parse lat and lon before using them as numbers.
     */
    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;


}
