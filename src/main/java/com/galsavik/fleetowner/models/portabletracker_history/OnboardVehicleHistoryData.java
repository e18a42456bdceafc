/*
 * One history point read by Gson: vehicle details, position strings, a speed string and a long sts
 * value. Only lat, lng and sts have getters, and sts is 0 when its key is missing.
 */
package com.galsavik.fleetowner.models.portabletracker_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleHistoryData {
    @SerializedName("veh")
    @Expose
    private OnboardVehicleHistoryVehicle veh;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("spdkm")
    @Expose
    private String spdkm;
    @SerializedName("sts")
    @Expose
    private long sts;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public long getSts() {
        return sts;
    }
}
