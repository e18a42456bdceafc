/*
 * Holds three string fields that Gson fills by reflection from the JSON keys driverid, name and
 * mno.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("driverid")
    @Expose
    private String driverid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;


}
