/*
 * Gson model of a driver's imei, mno, name and regno, all strings with no accessors.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Driver
{
    @SerializedName("imei")
    private String imei;
    @SerializedName("mno")
    private String mno;
    @SerializedName("name")
    private String name;
    @SerializedName("regno")
    private String regno;
}
