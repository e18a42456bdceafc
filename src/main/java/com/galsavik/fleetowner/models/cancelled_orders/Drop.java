/*
 * Drop-off location nested in a cancelled order, holding an address plus latitude and longitude
 * kept as strings, so map use needs parsing to double.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {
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
