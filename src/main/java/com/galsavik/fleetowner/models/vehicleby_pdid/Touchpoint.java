/*
 * Gson target for one element of a trip's touchpoints array. It nests Buffertime, Consignee,
 * MaterialInfo and a list of TchPtEvt entries, and maps the JSON key _id onto id.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoint {

    /**
     * Boxed, so a missing index stays null rather than 0.
     */
    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("buffertime")
    @Expose
    private Buffertime buffertime;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;
    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;
    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    /**
     * Null rather than an empty list when the tch_pt_evts key is absent, because Gson leaves the
     * initializer's null in place.
     */
    @SerializedName("tch_pt_evts")
    @Expose
    private List<TchPtEvt> tchPtEvts = null;
    @SerializedName("distance")
    @Expose
    private String distance;

}
