/*
 * Gson model for one touchpoint of a trip, tying together its location, buffer time, consignee,
 * ETA, events, invoices and materials. It also has public fields with no @SerializedName or
 * @Expose that hold route distance, route duration and map display state. These public fields also
 * have getters and setters, so callers can use either.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoints {

    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * tch_pt_status and touchpointsts are two separate status keys with no accessors; setting one
     * does not change the other.
     */
    @SerializedName("tch_pt_status")
    @Expose
    private String tch_pt_status;

    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;

    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;

    /**
     * index is a primitive int, so it is written as 0 if setIndex is never called.
     */
    @SerializedName("index")
    @Expose
    private int index;

    @SerializedName("loc")
    @Expose
    private TouchpointsLoc loc;

    @SerializedName("tch_pt_evts")
    @Expose
    private List<Tch_pt_evts> tch_pt_evts;

    @SerializedName("buffertime")
    @Expose
    private TouchpointsBuffertime buffertime;

    @SerializedName("consignee")
    @Expose
    private TouchpointsConsignee consignee;

    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;

    /**
     * This plain string is separate from etaTouchpoint, which has no accessor.
     */
    @SerializedName("eta")
    @Expose
    private String eta;

    @SerializedName("invoices")
    @Expose
    private List<TouchpointInvoices> invoices;

    @SerializedName("materials")
    @Expose
    private List<TouchpointMaterials> materials;

    @SerializedName("materialInfo")
    @Expose
    private TouchpointMaterialInfo materialInfo;

    /**
     * These four are boxed Long, so null (not yet set) is kept apart from 0. Unboxing a null into
     * a long throws NullPointerException.
     */
    public Long touchpointDistance;
    public Long touchpointDuration;
    public Long touchpointDestDistance;
    public Long touchpointDestDuration;
    /**
     * The map flag is an int starting at 1 rather than a boolean.
     */
    public int isShowOnMap = 1;
    /**
     * position stays -1 until setPosition assigns a value.
     */
    public int position = -1;

    /**
     * The caller's list is stored as passed, not copied.
     */
    public void setMaterials(List<TouchpointMaterials> materials) {
        this.materials = materials;
    }

    public void setInvoices(List<TouchpointInvoices> invoices) {
        this.invoices = invoices;
    }

    /**
     * Returns null when the JSON had no materialInfo key and setMaterialInfo was never called.
     */
    public TouchpointMaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public void setMaterialInfo(TouchpointMaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public Long getTouchpointDistance() {
        return touchpointDistance;
    }

    public void setTouchpointDistance(Long touchpointDistance) {
        this.touchpointDistance = touchpointDistance;
    }

    public Long getTouchpointDuration() {
        return touchpointDuration;
    }

    public void setTouchpointDuration(Long touchpointDuration) {
        this.touchpointDuration = touchpointDuration;
    }


    public Long getTouchpointDestDistance() {
        return touchpointDestDistance;
    }

    public void setTouchpointDestDistance(Long touchpointDestDistance) {
        this.touchpointDestDistance = touchpointDestDistance;
    }

    public Long getTouchpointDestDuration() {
        return touchpointDestDuration;
    }

    public void setTouchpointDestDuration(Long touchpointDestDuration) {
        this.touchpointDestDuration = touchpointDestDuration;
    }


    public TouchpointsBuffertime getBuffertime() {
        return buffertime;
    }

    public void setBuffertime(TouchpointsBuffertime buffertime) {
        this.buffertime = buffertime;
    }


    public TouchpointsLoc getLoc() {
        return loc;
    }

    public void setLoc(TouchpointsLoc loc) {
        this.loc = loc;
    }

    public TouchpointsConsignee getConsignee() {
        return consignee;
    }

    public void setConsignee(TouchpointsConsignee consignee) {
        this.consignee = consignee;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The method shares its name with the field it returns, which Java allows; the result is the
     * int flag, not a boolean.
     */
    public int isShowOnMap() {
        return isShowOnMap;
    }

    public void setShowOnMap(int showOnMap) {
        isShowOnMap = showOnMap;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
