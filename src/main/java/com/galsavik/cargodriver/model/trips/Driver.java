/*
 * Gson model of four strings, "name", "regno", "mno" and "imei"; with no accessors, only
 * reflection reads them after parsing.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("imei")
    @Expose
    private String imei;
}
