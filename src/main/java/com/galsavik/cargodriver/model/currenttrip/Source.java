/*
 * Receives an address with lat and lon as strings, readable only through getters. Values are null
 * when their keys are missing, and callers must parse the coordinates themselves.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("addr")
    @Expose
    private String addr;

    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
