/*
 * Gson model of a destination as an address plus lat and lon kept as strings.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Destination
{
    @SerializedName("addr")
    private String addr;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
}
