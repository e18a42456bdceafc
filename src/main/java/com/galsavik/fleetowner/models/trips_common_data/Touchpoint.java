/*
 * Models one stop on a trip: its location, consignee, material, ETA and buffer data, status
 * strings, event history, materials, invoices and guest entries. Gson maps it from JSON, and it
 * passes between Android components as a Parcelable. Nested objects go through their own
 * Parcelable implementations and lists through each element type's CREATOR, so one writeToParcel
 * call serialises the whole tree. Four fields carry no Gson annotations and hold client-side
 * state: a location title, a numeric distance, a map-visibility flag and a list position. The
 * Parcel constructor and writeToParcel must stay in lockstep, field by field.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Touchpoint implements Parcelable {
    @Expose
    @SerializedName("loc")
    private Loc loc;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("consignee")
    private Consignee__1 consignee;
    @Expose
    @SerializedName("material")
    private String material;
    @Expose
    @SerializedName("eta")
    private String eta;
    @Expose
    @SerializedName("buffertime")
    private Buffertime buffertime;
    /**
     * Kept as a separate string beside the Buffertime object, under its own JSON key. The two are
     * stored and parcelled independently, and nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("buffertime1")
    private String buffertime1;
    /**
     * Stays 0 when the JSON lacks the key or when the eleven-argument constructor is used.
     */
    @Expose
    @SerializedName("index")
    private int index;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("touchpointsts")
    private String touchpointsts;
    @Expose
    @SerializedName("touchpointts")
    private String touchpointts;
    @Expose
    @SerializedName("touchpointts1")
    private String touchpointts1;
    @Expose
    @SerializedName("etaTouchpoint")
    private EtaTouchpoint etaTouchpoint;
    /**
     * Explicitly null until set. writeTypedList writes a null list as a -1 length, and
     * createTypedArrayList turns that back into null, while an empty list round-trips as an empty
     * ArrayList.
     */
    @Expose
    @SerializedName("tch_pt_evts")
    private List<TchPtEvt> tchPtEvts=null;
    /**
     * Nullable, so an absent JSON key stays distinct from false. Parcelling keeps that third state
     * through the 0/1/2 byte encoding.
     */
    @Expose
    @SerializedName("keepBtn")
    private Boolean keepBtn;
    @Expose
    @SerializedName("tch_pt_status")
    private String tchPtStatus;
    @Expose
    @SerializedName("tch_pt_epochTs")
    private String tchPtEpochTs;
    @Expose
    @SerializedName("destETA")
    private String destETA;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("materialInfo")
    private TouchpointMaterialInfo touchpointMaterialInfo;
    @Expose
    @SerializedName("materials")
    private List<TouchpointMaterials> materials;
    @Expose
    @SerializedName("invoices")
    private List<TouchpointInvoices> invoices;
    @Expose
    @SerializedName("guestInfo")
    private List<GuestInfo> guestInfo;
    @Expose
    @SerializedName("touchpointRadius")
    private int touchpointRadius;
    
    
    
    public List<GuestInfo> getGuestInfo() {
        return guestInfo;
    }
    
    public void setGuestInfo(List<GuestInfo> guestInfo) {
        this.guestInfo = guestInfo;
    }
    
    
    
    public List<TouchpointMaterials> getMaterials() {
        return materials;
    }
    
    public void setMaterials(List<TouchpointMaterials> materials) {
        this.materials = materials;
    }
    
    public List<TouchpointInvoices> getInvoices() {
        return invoices;
    }
    
    public void setInvoices(List<TouchpointInvoices> invoices) {
        this.invoices = invoices;
    }
    
    public TouchpointMaterialInfo getTouchpointMaterialInfo() {
        return touchpointMaterialInfo;
    }
    
    public void setTouchpointMaterialInfo(TouchpointMaterialInfo touchpointMaterialInfo) {
        this.touchpointMaterialInfo = touchpointMaterialInfo;
    }
    
    public String getMtid() {
        return mtid;
    }
    
    public void setMtid(String mtid) {
        this.mtid = mtid;
    }
    
    /**
     * Gives Gson, and code building a stop by hand, a constructor that runs the field
     * initialisers, such as isShowOnMap = 1 and position = -1, before any values are applied.
     */
    public Touchpoint() {
    
    }
    
    String locationTitle="";
    
    double disance=0;
    /**
     * Defaults to 1 for new objects. Unlike locationTitle and disance it is parcelled, so its
     * current value survives a Parcel round trip.
     */
    private int isShowOnMap = 1;
    
    private int position = -1;
    
    
    /**
     * Must read in exactly the order writeToParcel writes. locationTitle and disance are never
     * parcelled, so an unparcelled copy has them at their initial values.
     */
    public Touchpoint(Parcel in) {
        // Each nested Parcelable is read with its own class's loader, which the Parcel needs to
        // resolve the stored class name. A null written by writeParcelable comes back as null.
        loc = in.readParcelable(Loc.class.getClassLoader());
        id = in.readString();
        consignee = in.readParcelable(Consignee__1.class.getClassLoader());
        material = in.readString();
        eta = in.readString();
        buffertime = in.readParcelable(Buffertime.class.getClassLoader());
        buffertime1 = in.readString();
        index = in.readInt();
        distance = in.readString();
        touchpointsts = in.readString();
        touchpointts = in.readString();
        touchpointts1 = in.readString();
        etaTouchpoint = in.readParcelable(EtaTouchpoint.class.getClassLoader());
        // Lists are rebuilt through each element type's CREATOR. So TchPtEvt, TouchpointMaterials,
        // TouchpointInvoices and GuestInfo must also keep their own read and write orders aligned.
        tchPtEvts = in.createTypedArrayList(TchPtEvt.CREATOR);
        // Decodes the three-state byte: 0 gives null, 1 gives true, and anything else gives false;
        // a stored false arrives as 2.
        byte tmpKeepBtn = in.readByte();
        keepBtn = tmpKeepBtn == 0 ? null : tmpKeepBtn == 1;
        tchPtStatus = in.readString();
        tchPtEpochTs = in.readString();
        destETA = in.readString();
        mtid = in.readString();
        touchpointMaterialInfo = in.readParcelable(TouchpointMaterialInfo.class.getClassLoader());
        materials = in.createTypedArrayList(TouchpointMaterials.CREATOR);
        invoices = in.createTypedArrayList(TouchpointInvoices.CREATOR);
        // isShowOnMap and position sit between invoices and guestInfo in the stream, mirroring
        // writeToParcel. Moving either on one side only would shift every later read.
        isShowOnMap = in.readInt();
        position = in.readInt();
        guestInfo = in.createTypedArrayList(GuestInfo.CREATOR);
        touchpointRadius = in.readInt();
    }
    
    /**
     * Builds a stop from the given id, Loc and nine strings. Every field not passed keeps its
     * default: null for objects, lists and keepBtn, 0 for index and touchpointRadius, 1 for
     * isShowOnMap, -1 for position, and an empty locationTitle.
     */
    public Touchpoint(String id, Loc loc, String material, String eta, String distance, String touchpointsts, String touchpointts, String touchpointts1,  String tchPtStatus, String tchPtEpochTs,String destETA) {
        this.id = id;
        this.loc = loc;
        this.material = material;
        this.eta = eta;
        this.distance = distance;
        this.touchpointsts = touchpointsts;
        this.touchpointts = touchpointts;
        this.touchpointts1 = touchpointts1;
        this.tchPtStatus = tchPtStatus;
        this.tchPtEpochTs = tchPtEpochTs;
        this.destETA = destETA;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public Loc getLoc() {
        return loc;
    }
    
    public void setLoc(Loc loc) {
        this.loc = loc;
    }
    
    public Consignee__1 getConsignee() {
        return consignee;
    }
    
    public void setConsignee(Consignee__1 consignee) {
        this.consignee = consignee;
    }
    
    public String getMaterial() {
        return material;
    }
    
    public void setMaterial(String material) {
        this.material = material;
    }
    
    public String getEta() {
        return eta;
    }
    
    public void setEta(String eta) {
        this.eta = eta;
    }
    
    public Buffertime getBuffertime() {
        return buffertime;
    }
    
    public void setBuffertime(Buffertime buffertime) {
        this.buffertime = buffertime;
    }
    
    public String getBuffertime1() {
        return buffertime1;
    }
    
    public void setBuffertime1(String buffertime1) {
        this.buffertime1 = buffertime1;
    }
    
    public int getIndex() {
        return index;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public String getDistance() {
        return distance;
    }
    
    public void setDistance(String distance) {
        this.distance = distance;
    }
    
    public String getTouchpointsts() {
        return touchpointsts;
    }
    
    public void setTouchpointsts(String touchpointsts) {
        this.touchpointsts = touchpointsts;
    }
    
    public String getTouchpointts() {
        return touchpointts;
    }
    
    public void setTouchpointts(String touchpointts) {
        this.touchpointts = touchpointts;
    }
    
    public String getTouchpointts1() {
        return touchpointts1;
    }
    
    public void setTouchpointts1(String touchpointts1) {
        this.touchpointts1 = touchpointts1;
    }
    
    public EtaTouchpoint getEtaTouchpoint() {
        return etaTouchpoint;
    }
    
    public void setEtaTouchpoint(EtaTouchpoint etaTouchpoint) {
        this.etaTouchpoint = etaTouchpoint;
    }
    
    public List<TchPtEvt> getTchPtEvts() {
        return tchPtEvts;
    }
    
    public void setTchPtEvts(List<TchPtEvt> tchPtEvts) {
        this.tchPtEvts = tchPtEvts;
    }
    
    public Boolean getKeepBtn() {
        return keepBtn;
    }
    
    public void setKeepBtn(Boolean keepBtn) {
        this.keepBtn = keepBtn;
    }
    
    public String getTchPtStatus() {
        return tchPtStatus;
    }
    
    public void setTchPtStatus(String tchPtStatus) {
        this.tchPtStatus = tchPtStatus;
    }
    
    public String getTchPtEpochTs() {
        return tchPtEpochTs;
    }
    
    public void setTchPtEpochTs(String tchPtEpochTs) {
        this.tchPtEpochTs = tchPtEpochTs;
    }
    
    public String getDestETA() {
        return destETA;
    }
    
    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }
    
    public int getTouchpointRadius() {
        return touchpointRadius;
    }
    
    public void setTouchpointRadius(int touchpointRadius) {
        this.touchpointRadius = touchpointRadius;
    }
    
    public int getIsShowOnMap() {
        return isShowOnMap;
    }
    
    public void setIsShowOnMap(int isShowOnMap) {
        this.isShowOnMap = isShowOnMap;
    }
    
    public int getPosition() {
        return position;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public String getLocationTitle() {
        return locationTitle;
    }
    
    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }
    
    public double getDisance() {
        return disance;
    }
    
    public void setDisance(double disance) {
        this.disance = disance;
    }
    
    /**
     * Writes fields in the order the Parcel constructor reads them. A new field needs a write here
     * and a read at the matching position there, or every later field is misread.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(loc, flags);
        dest.writeString(id);
        dest.writeParcelable(consignee, flags);
        dest.writeString(material);
        dest.writeString(eta);
        dest.writeParcelable(buffertime, flags);
        dest.writeString(buffertime1);
        dest.writeInt(index);
        dest.writeString(distance);
        dest.writeString(touchpointsts);
        dest.writeString(touchpointts);
        dest.writeString(touchpointts1);
        dest.writeParcelable(etaTouchpoint, flags);
        dest.writeTypedList(tchPtEvts);
        // Writes null as 0, true as 1 and false as 2, so a missing JSON value is not turned into
        // false by parcelling.
        dest.writeByte((byte) (keepBtn == null ? 0 : keepBtn ? 1 : 2));
        dest.writeString(tchPtStatus);
        dest.writeString(tchPtEpochTs);
        dest.writeString(destETA);
        dest.writeString(mtid);
        dest.writeParcelable(touchpointMaterialInfo, flags);
        dest.writeTypedList(materials);
        dest.writeTypedList(invoices);
        dest.writeInt(isShowOnMap);
        dest.writeInt(position);
        dest.writeTypedList(guestInfo);
        dest.writeInt(touchpointRadius);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Lets Parcel rebuild single Touchpoint instances and typed arrays of them.
     */
    public static final Creator<Touchpoint> CREATOR = new Creator<Touchpoint>() {
        @Override
        public Touchpoint createFromParcel(Parcel in) {
            return new Touchpoint(in);
        }
        
        @Override
        public Touchpoint[] newArray(int size) {
            return new Touchpoint[size];
        }
    };
}
