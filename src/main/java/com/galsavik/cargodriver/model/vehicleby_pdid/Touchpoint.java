/*
 * One stop on a trip as Gson parses it. It nests buffer time, location, consignee, material and
 * ETA objects and a list of events seen there. No accessors are declared, so the data is reachable
 * only through Gson or reflection.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoint {

    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;
    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("buffertime")
    @Expose
    private Buffertime buffertime;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;
    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Stays null when "tch_pt_evts" is missing from the JSON, so any reader must check it before
     * iterating.
     */
    @SerializedName("tch_pt_evts")
    @Expose
    private List<TchPtEvt> tchPtEvts = null;

}
