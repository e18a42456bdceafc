/*
 * Source point of an order with address, landmark and coordinates; getters expose addr, lat and
 * lon.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    public String getAddr() {
        return addr;
    }

    /**
     * These are strings as in the JSON; parse them before using them as numbers.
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
