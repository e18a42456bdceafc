/*
 * Gson model of "addr", "lon" and "lat" strings; the coordinates stay text, so callers must parse
 * them before any numeric work.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;

    public String getAddr() {
        return addr;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
