/*
 * Pickup location nested in a cancelled order, with the same addr, lat and lon string fields as
 * Drop, so coordinates need parsing before map use.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pickup {
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
}
