/*
 * Gson model for one touchpoint, grouping consignee, location, ETA, status, material and guest
 * details with several timestamp and buffer values. Nested JSON objects map to their own classes,
 * and "tch_pt_evts" becomes a list of TchPtEvt. Getters expose eight of the nineteen fields; the
 * rest are only populated and stored. Values such as distance and eta are kept as strings and need
 * parsing before any arithmetic.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;

import java.util.List;

/**
 * GuestInfo comes from the com.galsavik.fleetowner models package, so changes there alter how
 * "guestInfo" parses here.
 */
public class Touchpoint {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * This is a primitive int, so a missing "index" reads as 0 and cannot be told apart from a
     * sent 0.
     */
    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("consignee")
    @Expose
    private Consignee__1 consignee;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    @SerializedName("tch_pt_status")
    @Expose
    private String tchPtStatus;
    @SerializedName("tch_pt_epochTs")
    @Expose
    private String tchPtEpochTs;
    /**
     * This is a boxed Boolean: it is null when "keepBtn" is absent, so unboxing getKeepBtn() into
     * a boolean would throw NullPointerException.
     */
    @SerializedName("keepBtn")
    @Expose
    private Boolean keepBtn;
    @SerializedName("materialInfo")
    @Expose
    private TouchpointMaterialInfo materialInfo;
    @SerializedName("guestInfo")
    @Expose
    private List<GuestInfo> guestInfo;
    /**
     * The field starts as null, so a reply without "tch_pt_evts" leaves no list at all rather than
     * an empty one.
     */
    @SerializedName("tch_pt_evts")
    @Expose
    private List<TchPtEvt> tchPtEvts = null;
    /**
     * touchpointts, touchpointsts and touchpointts1 are three independent keys, and only
     * touchpointts1 has a getter.
     */
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;
    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;
    @SerializedName("touchpointts1")
    @Expose
    private String touchpointts1;
    /**
     * buffertime is a nested Buffertime object, while buffertime1 is a plain string; Gson maps the
     * two separately.
     */
    @SerializedName("buffertime")
    @Expose
    private Buffertime buffertime;
    @SerializedName("buffertime1")
    @Expose
    private String buffertime1;
    /**
     * material and mtid arrive as flat strings beside the nested materialInfo object, which
     * carries its own mtid.
     */
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("mtid")
    @Expose
    private String mtid;

    public TouchpointMaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public String getId() {
        return id;
    }

    public Loc getLoc() {
        return loc;
    }

    public Consignee__1 getConsignee() {
        return consignee;
    }

    public String getEta() {
        return eta;
    }

    public String getTouchpointts1() {
        return touchpointts1;
    }

    public Boolean getKeepBtn() {
        return keepBtn;
    }

    public String getTchPtStatus() {
        return tchPtStatus;
    }
}
