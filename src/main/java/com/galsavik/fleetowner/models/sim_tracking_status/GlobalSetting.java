/*
 * Holds two integers that Gson fills from the JSON keys time and radius; as Integer objects,
 * either stays null when its key is absent.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalSetting {
    @SerializedName("time")
    @Expose
    private Integer time;
    @SerializedName("radius")
    @Expose
    private Integer radius;

}
