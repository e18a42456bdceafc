/*
 * Gson target for the driver on a trip, holding dlno, regno, name, mno and imei strings. Only mno
 * and name have getters, and each returns null when its key is absent.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {


    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("imei")
    @Expose
    private String imei;

    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
