/*
 * Holds one entry of the tch_pt_evts list in Touchpoints, with coordinates and ts kept as strings
 * and evt as a boolean.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tch_pt_evts {

    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("evt")
    private boolean evt;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("ts")
    private String ts;
}
