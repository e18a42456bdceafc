/*
 * Trip destination parsed by Gson, with coordinates kept as strings. Only the address is read
 * back, and it is null when "addr" is absent.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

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
