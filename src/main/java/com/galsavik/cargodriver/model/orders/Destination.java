/*
 * Gson model of an order's destination point; lat and lon arrive as strings, not numbers, so they
 * need parsing before use as coordinates.
 */
package com.galsavik.cargodriver.model.orders;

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
    @SerializedName("landmark")
    @Expose
    private String landmark;
}
