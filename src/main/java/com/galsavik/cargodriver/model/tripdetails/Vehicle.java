/*
 * Gson model of a vehicle's pdid, regno and tagname, all kept as strings.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Vehicle
{
    @SerializedName("pdid")
    private String pdid;
    @SerializedName("regno")
    private String regno;
    @SerializedName("tagname")
    private String tagname;
}
