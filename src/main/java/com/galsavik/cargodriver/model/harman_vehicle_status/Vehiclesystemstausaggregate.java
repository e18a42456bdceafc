/*
 * Gson model of int counters sent alongside the per-vehicle list, such as totalIgnitionOn,
 * totalIgnitionOff and totalDongleDisconnected. Each counter maps one JSON key and stays 0 when
 * that key is missing, so a real 0 cannot be told apart from an absent count.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesystemstausaggregate {
    @SerializedName("totalDongleDisconnected")
    @Expose
    private int totaldongledisconnected;
    @SerializedName("totalIdleDevice")
    @Expose
    private int totalidledevice;
    @SerializedName("totalDongleNotReporting")
    @Expose
    private int totaldonglenotreporting;
    @SerializedName("totalPdid")
    @Expose
    private int totalpdid;
    @SerializedName("totalIgnitionOn")
    @Expose
    private int totalignitionon;
    @SerializedName("totalGeofenceBreach")
    @Expose
    private int totalgeofencebreach;
    @SerializedName("totalMILOn")
    @Expose
    private int totalmilon;
    @SerializedName("totalIgnitionOff")
    @Expose
    private int totalignitionoff;
}
