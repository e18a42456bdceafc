/*
 * Gson-mapped list entry that holds an imei, an imsi and a numeric id from JSON. Only the imei can
 * be read back, through getImei.
 */
package com.galsavik.fleetowner.models.imei_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("imsi")
    @Expose
    private String imsi;

    @SerializedName("id")
    @Expose
    private int id;


    public String getImei() {
        return imei;
    }

}
