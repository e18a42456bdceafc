/*
 * Holds address and coordinate strings keyed addr, lat and lon. The coordinates stay strings, and
 * only addr has a getter.
 */
package com.galsavik.cargodriver.model.get_trips;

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
}
