/*
 * Holds a driver's imei, mno, name and regno as strings nested inside an order update.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("regno")
    private String regno;

}
