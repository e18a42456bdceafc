/*
 * Gson model of three strings, "regno", "tagname" and "pdid", a subset of tripid.Vehicle's keys,
 * with no accessors.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {


    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("pdid")
    @Expose
    private String pdid;
}
