/*
 * Models one entry of a touchpoint's "tch_pt_evts" list: status and timestamp strings, coordinate
 * strings, an event flag, an id and a code. All of them are filled only through reflection.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * This is a boxed Boolean, so an absent "evt" stays null instead of false.
     */
    @SerializedName("evt")
    @Expose
    private Boolean evt;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;

}
