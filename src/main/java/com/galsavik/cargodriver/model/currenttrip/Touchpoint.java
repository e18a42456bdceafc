/*
 * One entry of PTripData's "touchpoints" list, carrying status, timing, location, distance and
 * consignee data plus a nested list of TchPtEvt events. Gson fills the fields reflectively, and
 * getters expose only id, loc, consignee, touchpointts1, keepBtn and tchPtStatus.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoint {

    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;
    @SerializedName("touchpointts1")
    @Expose
    private String touchpointts1;
    @SerializedName("eta")
    @Expose
    private String eta;
    /**
     * A primitive int, so a touchpoint without an "index" key reads 0, the same as an explicit 0.
     */
    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("buffertime")
    @Expose
    private Buffertime buffertime;
    @SerializedName("buffertime1")
    @Expose
    private String buffertime1;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Stays null, not empty, when the JSON has no "tch_pt_evts" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("tch_pt_evts")
    @Expose
    private List<TchPtEvt> tchPtEvts = null;
    @SerializedName("tch_pt_status")
    @Expose
    private String tchPtStatus;
    @SerializedName("tch_pt_epochTs")
    @Expose
    private String tchPtEpochTs;
    @SerializedName("actual_bfrTm")
    @Expose
    private String actualBfrTm;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("consignee")
    @Expose
    private Consignee__1 consignee;
    @SerializedName("keepBtn")
    @Expose
    private Boolean keepBtn;
    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    @SerializedName("_id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public Loc getLoc() {
        return loc;
    }
    public Consignee__1 getConsignee() {
        return consignee;
    }

    public String getTouchpointts1() {
        return touchpointts1;
    }

    /**
     * Returns the boxed Boolean, which is null when "keepBtn" is absent; unboxing it straight into
     * a boolean then throws NullPointerException.
     */
    public Boolean getKeepBtn() {
        return keepBtn;
    }

    public String getTchPtStatus() {
        return tchPtStatus;
    }
}
