/*
 * Gson target for one entry of a touchpoint's tch_pt_evts array, with the JSON key _id mapped onto
 * the field id.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Boxed Boolean, so an absent or null evt stays null rather than false, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("evt")
    @Expose
    private Boolean evt;

}
