/*
 * Driver block of a history record. Gson fills name, mno, regno and imei as strings straight from
 * the matching JSON keys.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;

}
