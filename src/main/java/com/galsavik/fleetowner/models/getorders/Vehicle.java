/*
 * Vehicle on an order with pdid, regno, imei and name; only getRegno is exposed, and Gson fills
 * the other fields by reflection.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {




    public String getRegno() {
        return regno;
    }

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("name")
    @Expose
    private String name;


}
