/*
 * Holds day, hour and min as three separate strings; callers must parse each before doing any
 * arithmetic with them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointsBuffertime {

    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("hour")
    private String hour;
    @Expose
    @SerializedName("min")
    private String min;

}
