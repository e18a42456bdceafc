/*
 * Gson model for one event recorded at a touchpoint; Touchpoints keeps a list of these under the
 * key tch_pt_evts.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tch_pt_evts {
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * Coordinates and the timestamp are strings, not numbers.
     */
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * The JSON key _id maps to the field Id.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("evt")
    @Expose
    private boolean evt;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("code")
    @Expose
    private String code;
}
