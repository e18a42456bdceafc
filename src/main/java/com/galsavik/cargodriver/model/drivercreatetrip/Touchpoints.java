/*
 * Describes one touchpoint by nesting consignee, location, buffer time, ETA and material types
 * under their JSON keys, with lists for materials, invoices and tch_pt_evts. Gson builds it
 * through the implicit no-arg constructor, so the field initializers at the end run before JSON
 * values are applied.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoints {

    @Expose
    @SerializedName("tch_pt_status")
    private String tch_pt_status;
    @Expose
    @SerializedName("consignee")
    private TouchpointsConsignee consignee;
    @Expose
    @SerializedName("eta")
    private String eta;
    @Expose
    @SerializedName("touchpointsts")
    private String touchpointsts;
    @Expose
    @SerializedName("loc")
    private TouchpointsLoc loc;
    /**
     * A primitive int, so a missing index key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("index")
    private int index;
    @Expose
    @SerializedName("materials")
    private List<TouchpointMaterials> materials;
    @Expose
    @SerializedName("invoices")
    private List<TouchpointInvoices> invoices;
    @Expose
    @SerializedName("touchpointts")
    private String touchpointts;
    @Expose
    @SerializedName("tch_pt_evts")
    private List<Tch_pt_evts> tch_pt_evts;
    @Expose
    @SerializedName("buffertime")
    private TouchpointsBuffertime buffertime;
    @Expose
    @SerializedName("etaTouchpoint")
    private EtaTouchpoint etaTouchpoint;
    @Expose
    @SerializedName("materialInfo")
    private TouchpointMaterialInfo materialInfo;
    @Expose
    @SerializedName("distance")
    private String distance;

    public int position = -1;
    public int isShowOnMap = 1;
}
