/*
 * Driver assigned to an order with regno, name, imei and mno from JSON; only getName is exposed.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {



    /**
     * Returns null if the driver object had no name key.
     */
    public String getName() {
        return name;
    }

    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;


}
