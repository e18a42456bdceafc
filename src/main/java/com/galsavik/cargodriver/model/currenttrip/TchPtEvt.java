/*
 * One entry in a Touchpoint's "tch_pt_evts" list, with coordinates, timestamp and codes held as
 * Strings. The JSON key "_id" binds to the field id, and evt is a Boolean that stays null when
 * absent.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("evt")
    @Expose
    private Boolean evt;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("_id")
    @Expose
    private String id;

}
