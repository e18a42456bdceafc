/*
 * Seven values read from JSON, all strings except evttyp.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrData {
    @SerializedName("dmno")
    @Expose
    private String dmno;
    @SerializedName("dname")
    @Expose
    private String dname;
    @SerializedName("reqts")
    @Expose
    private String reqts;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("frSts")
    @Expose
    private String frSts;
    /**
     * evttyp is a boxed Integer, so an absent key stays null; unboxing it to int in calling code
     * would then throw a NullPointerException.
     */
    @SerializedName("evttyp")
    @Expose
    private Integer evttyp;
    @SerializedName("drEvt")
    @Expose
    private String drEvt;
}
