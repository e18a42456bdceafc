/*
 * Gson target for a trip's destination object, holding its address and coordinates as Strings;
 * only the address is read back, through getAddr.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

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
