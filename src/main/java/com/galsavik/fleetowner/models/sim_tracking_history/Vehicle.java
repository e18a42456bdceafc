/*
 * Vehicle block of a history record. Gson reads the regno, pdid and tagname keys into string
 * fields that have no accessors here.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {


    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("tagname")
    @Expose
    private String tagname;

}
