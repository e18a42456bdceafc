/*
 * Models one stop on a trip, joining an index, a location, a consignee, a buffer time, an ETA,
 * status strings, events, materials and invoices into the JSON that Gson reads and writes. Next to
 * the serialized fields it keeps public client-side values with no annotations: a map-visibility
 * flag, a list position, and distance and duration numbers for this stop and for the destination.
 * Because @Expose marks every serialized field, a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips those client-side values. The buffer time and
 * consignee types come from the cargodriver package.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.galsavik.cargodriver.model.drivercreatetrip.TouchpointsConsignee;
import com.galsavik.cargodriver.model.drivercreatetrip.TouchpointsBuffertime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoints
{

    /**
     * Only settable from Java here through setIndex; until then it stays at zero.
     */
    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("buffertime")
    @Expose
    private TouchpointsBuffertime buffertime;
    @SerializedName("loc")
    @Expose
    private TouchpointsLoc loc;
    @SerializedName("consignee")
    @Expose
    private TouchpointsConsignee consignee;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Starts at 1, so a new or parsed touchpoint has this flag set; it is an int rather than a
     * boolean, and the method isShowOnMap() with the same name returns it.
     */
    public int isShowOnMap = 1;
    /**
     * Starts at -1, a value no zero-based list position takes, so callers can tell it apart from
     * index 0 until setPosition replaces it.
     */
    public int position = -1;

    public void setTouchpointts(String touchpointts) {
        this.touchpointts = touchpointts;
    }

    /**
     * Separate from touchpointsts below: the two keys differ by one letter and are serialized
     * independently, so setting one leaves the other untouched.
     */
    @SerializedName("touchpointts")
    @Expose
    private String touchpointts;

    public String getTch_pt_status() {
        return tch_pt_status;
    }

    public void setTch_pt_status(String tch_pt_status) {
        this.tch_pt_status = tch_pt_status;
    }

    @SerializedName("tch_pt_status")
    @Expose
    private String tch_pt_status;

    public void setTouchpointsts(String touchpointsts) {
        this.touchpointsts = touchpointsts;
    }

    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;

    public void setEtaTouchpoint(EtaTouchpoint etaTouchpoint) {
        this.etaTouchpoint = etaTouchpoint;
    }

    @SerializedName("etaTouchpoint")
    @Expose
    private EtaTouchpoint etaTouchpoint;
    @SerializedName("tch_pt_evts")
    @Expose
    private List<Tch_pt_evts> tch_pt_evts;

    @SerializedName("materials")
    @Expose
    private List<TouchpointMaterials> materials;

    /**
     * Uses the TouchpointInvoices from the trips_common_data package, named in full because a
     * class with the same simple name sits in this package.
     */
    @SerializedName("invoices")
    @Expose
    private List<com.galsavik.fleetowner.models.trips_common_data.TouchpointInvoices> invoices;
    @SerializedName("materialInfo")
    @Expose
    private TouchpointMaterialInfo materialInfo;
    public Long touchpointDistance;

    public void setTch_pt_evts(List<Tch_pt_evts> tch_pt_evts) {
        this.tch_pt_evts = tch_pt_evts;
    }

    public void setMaterials(List<TouchpointMaterials> materials) {
        this.materials = materials;
    }

    public void setInvoices(List<com.galsavik.fleetowner.models.trips_common_data.TouchpointInvoices> invoices) {
        this.invoices = invoices;
    }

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

    public Long touchpointDuration;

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

    /**
     * Like the other Long values here these are boxed, so null means no value rather than zero,
     * and callers that unbox them must check for null first.
     */
    public Long touchpointDestDistance;
    public Long touchpointDestDuration;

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

    public int isShowOnMap() {
        return isShowOnMap;
    }

    public void setShowOnMap(int isShowOnMap) {
        this.isShowOnMap = isShowOnMap;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
