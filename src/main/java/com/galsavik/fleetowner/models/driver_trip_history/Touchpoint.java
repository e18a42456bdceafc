/*
 * Gson model of one touchpoint in a trip history, nesting its consignee, location, ETA, buffer
 * time, material details, invoices and the list of touchpoint events. Gson fills every field
 * through reflection from the same-named JSON key; there are no accessors. Most times, distances
 * and statuses are kept as unparsed strings, so any conversion is left to whoever reads them.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.trips_common_data.TouchpointInvoices;
import com.galsavik.fleetowner.models.trips_common_data.TouchpointMaterials;

import java.util.List;

public class Touchpoint {

    @SerializedName("buffertime")
    @Expose
    private Buffertime buffertime;
    /**
     * A separate string key next to the nested buffertime object; both can be present and are
     * filled independently.
     */
    @SerializedName("buffertime1")
    @Expose
    private String buffertime1;
    @SerializedName("consignee")
    @Expose
    private TouchpointConsignee consignee;
    @SerializedName("destETA")
    @Expose
    private String destETA;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Primitive int, so a missing "index" key reads as 0 and cannot be told apart from a real
     * first position.
     */
    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("invoices")
    @Expose
    private List<TouchpointInvoices> invoices;
    /**
     * Boxed Boolean: null when the key is absent, unlike the primitive fields.
     */
    @SerializedName("keepBtn")
    @Expose
    private Boolean keepBtn;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("materials")
    @Expose
    private List<TouchpointMaterials> materials;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    /**
     * Gson builds this class through its implicit no-arg constructor, so the null initializer runs
     * first and stays only when "tch_pt_evts" is absent; code reading it must expect null, not an
     * empty list.
     */
    @SerializedName("tch_pt_evts")
    @Expose
    private List<TchPtEvt> tchPtEvts = null;
    @SerializedName("tch_pt_epochTs")
    @Expose
    private String tchPtEpochTs;
    @SerializedName("tch_pt_status")
    @Expose
    private String tchPtStatus;
    @SerializedName("materialInfo")
    @Expose
    private TouchpointMaterialInfo touchpointMaterialInfo;
    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;
    @SerializedName("touchpointts1")
    @Expose
    private String touchpointts1;

}
