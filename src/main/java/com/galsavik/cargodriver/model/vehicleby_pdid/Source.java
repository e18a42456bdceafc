/*
 * Trip origin with the same shape as Destination: the address and coordinates are strings, and
 * only the address is readable, null when "addr" is missing.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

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
