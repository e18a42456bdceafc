/*
 * Gson model of an order's source point with the same keys as Destination; lat and lon stay
 * strings.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
}
