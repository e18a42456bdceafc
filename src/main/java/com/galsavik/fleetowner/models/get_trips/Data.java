/*
 * Holds one trip's data: booking, timing, fare, distance, party and tracking details. Gson fills
 * it from JSON through the no-argument constructor and the @SerializedName keys. The getters and
 * setters pass each field through unchanged, with no validation or conversion. For transfer
 * between Android components, writeToParcel flattens the object and the Parcel constructor
 * rebuilds it; the two must handle the same fields in the same order with the same encodings,
 * because a Parcel stores no field names. Several nested objects, such as driver, vehicle, truck,
 * source and destination, are left out of that sequence and are null on a rebuilt instance.
 */
package com.galsavik.fleetowner.models.get_trips;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints;
import com.galsavik.fleetowner.models.create_trip.view_trip.Estimatedeta;
import com.galsavik.fleetowner.models.harman_vehicle_list.Sensor;
import com.galsavik.fleetowner.models.trips_common_data.AdditionalDrivers;
import com.galsavik.fleetowner.models.trips_common_data.AppTracking;
import com.galsavik.fleetowner.models.trips_common_data.Capacity;
import com.galsavik.fleetowner.models.trips_common_data.Consignee;
import com.galsavik.fleetowner.models.trips_common_data.Consignor;
import com.galsavik.fleetowner.models.trips_common_data.Contractor;
import com.galsavik.fleetowner.models.trips_common_data.Cost;
import com.galsavik.fleetowner.models.trips_common_data.Customer;
import com.galsavik.fleetowner.models.trips_common_data.Destination;
import com.galsavik.fleetowner.models.trips_common_data.DirectionPoints;
import com.galsavik.fleetowner.models.trips_common_data.Driver;
import com.galsavik.fleetowner.models.trips_common_data.Expectedeta;
import com.galsavik.fleetowner.models.trips_common_data.FR;
import com.galsavik.fleetowner.models.trips_common_data.FrData;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;
import com.galsavik.fleetowner.models.trips_common_data.MaterialInfo;
import com.galsavik.fleetowner.models.trips_common_data.ModeofClosure;
import com.galsavik.fleetowner.models.trips_common_data.PortableTracker;
import com.galsavik.fleetowner.models.trips_common_data.Readingkm;
import com.galsavik.fleetowner.models.trips_common_data.ReasonForClosure;
import com.galsavik.fleetowner.models.trips_common_data.Source;
import com.galsavik.fleetowner.models.trips_common_data.Stopsduration;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.fleetowner.models.trips_common_data.Transporter;
import com.galsavik.fleetowner.models.trips_common_data.Tripinfo;
import com.galsavik.fleetowner.models.trips_common_data.Triprating;
import com.galsavik.fleetowner.models.trips_common_data.Truck;
import com.galsavik.fleetowner.models.trips_common_data.Vehicle;

import java.util.List;

public class Data implements Parcelable {

    /**
     * The framework looks up this static field, which must be named CREATOR, when unparceling.
     * createFromParcel hands the whole Parcel to the Parcel constructor. newArray returns an array
     * of the requested size whose slots all start null.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
    private String assetType;
    /**
     * Starts null and stays null when the JSON has no touchpoints key. In the Parcel it travels as
     * a typed list, where a null list is written as length -1 and comes back null.
     */
    @Expose
    @SerializedName("touchpoints")
    private List<Touchpoint> touchpoints = null;
    /**
     * writeToParcel does not write this field, so an instance rebuilt from a Parcel has it null
     * even if the original held a value.
     */
    @Expose
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @Expose
    @SerializedName("tripselecttype")
    private String tripselecttype;
    /**
     * Maps the all-lower-case JSON key. The separate simTrackingStatus field maps the camel-case
     * key, and each has its own accessors and its own slot in the Parcel, so setting one leaves
     * the other untouched.
     */
    @Expose
    @SerializedName("simtrackingstatus")
    private String simtrackingstatus;
    @Expose
    @SerializedName("getdriverconsent")
    private String getdriverconsent;
    /**
     * Defaults to false when the key is missing. In the Parcel it becomes one byte, 1 for true and
     * 0 for false, and any non-zero byte reads back as true. Both getIsscheduletrip and
     * isIsscheduletrip return it.
     */
    @Expose
    @SerializedName("isscheduletrip")
    private boolean isscheduletrip;
    /**
     * Bound to the JSON key expectedETA and separate from estimatedeta, which uses estimatedETA.
     * Only estimatedeta is parceled, so this one is null after a Parcel round trip.
     */
    @Expose
    @SerializedName("expectedETA")
    private Expectedeta expectedeta;
    @Expose
    @SerializedName("totalpayble")
    private String totalpayble;
    /**
     * Nested Parcelable. writeParcelable records the object's class name before its contents, and
     * the Parcel constructor resolves that name with Cost's class loader. A null cost is written
     * as a null marker and read back as null.
     */
    @Expose
    @SerializedName("cost")
    private Cost cost;
    @Expose
    @SerializedName("billingtype")
    private String billingtype;
    @Expose
    @SerializedName("buffduration")
    private String buffduration;
    @Expose
    @SerializedName("toteta")
    private String toteta;
    @Expose
    @SerializedName("createdby")
    private String createdby;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @Expose
    @SerializedName("bookingtext")
    private String bookingtext;
    @Expose
    @SerializedName("bookingsts")
    private String bookingsts;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("appsource")
    private String appsource;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    /**
     * Uses the same one-byte boolean encoding as isscheduletrip. Both getIsthirdparty and
     * isIsthirdparty return it.
     */
    @Expose
    @SerializedName("isthirdparty")
    private boolean isthirdparty;
    /**
     * Maps the lower-case JSON key referenceid. The referenceId field further down maps a
     * different key, and the two are stored and parceled independently.
     */
    @Expose
    @SerializedName("referenceid")
    private String referenceid;
    @Expose
    @SerializedName("pickupdate")
    private String pickupdate;
    @Expose
    @SerializedName("tripendtime")
    private String tripendtime;
    @Expose
    @SerializedName("tripstarttime")
    private String tripstarttime;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("cancelby")
    private String cancelby;
    @Expose
    @SerializedName("resforcancel")
    private String resforcancel;
    /**
     * The act/eta pairs of kms, time, fare and duration are kept as the text the JSON supplies;
     * nothing in this class parses them into numbers.
     */
    @Expose
    @SerializedName("actkms")
    private String actkms;

    @Expose
    @SerializedName("etakms")
    private String etakms;

    @Expose
    @SerializedName("acttime")
    private String acttime;
    @Expose
    @SerializedName("etatime")
    private String etatime;
    @Expose
    @SerializedName("actfare")
    private String actfare;
    @Expose
    @SerializedName("etafare")
    private String etafare;

    @Expose
    @SerializedName("actduration")
    private String actduration;
    @Expose
    @SerializedName("etaduration")
    private String etaduration;
    /**
     * An int, so it defaults to 0 when the JSON has no scheduletype key. It is parceled with
     * writeInt near the end of the sequence.
     */
    @Expose
    @SerializedName("scheduletype")
    private int scheduletype;

    @Expose
    @SerializedName("capacity")
    private Capacity capacity;


    /**
     * The field has the same name as its type. In the expression Contractor.class the name means
     * the type, because a class literal takes a type name, while elsewhere in the class Contractor
     * refers to this field.
     */
    @Expose
    @SerializedName("contractor")
    private Contractor Contractor;

    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("consignor")
    private Consignor consignor;
    @Expose
    @SerializedName("consignee")
    private Consignee consignee;
    /**
     * Parceled with writeTypedList and rebuilt through WayPoints.CREATOR, so the element type must
     * stay Parcelable and keep that static CREATOR.
     */
    @Expose
    @SerializedName("waypoints")
    private List<WayPoints> waypoints;
    /**
     * Not part of the parceled fields; a rebuilt instance returns null from getDriver.
     */
    @Expose
    @SerializedName("driver")
    private Driver driver;

    /**
     * Neither destination nor source is written to the Parcel, so both are null on an instance
     * rebuilt from one.
     */
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("source")
    private Source source;
    @Expose
    @SerializedName("stopsduration")
    private Stopsduration stopsduration;
    @Expose
    @SerializedName("radius")
    private String radius;

    /**
     * Comes from the view_trip package rather than trips_common_data, and is parceled through
     * Estimatedeta's class loader.
     */
    @Expose
    @SerializedName("estimatedETA")
    private Estimatedeta estimatedeta;
    @Expose
    @SerializedName("routeid")
    private String routeid;
   /**
    * Camel-case counterpart of simtrackingstatus, bound to its own JSON key and parceled in its
    * own slot after routeid.
    */
   @Expose
    @SerializedName("simTrackingStatus")
    private String simTrackingStatus;
   @Expose
    @SerializedName("destETA")
    private String destETA;
   @Expose
    @SerializedName("autostarttrip")
    private String autostarttrip;
   @Expose
    @SerializedName("autoendtrip")
    private String autoendtrip;
   /**
    * This flag is parceled, but the fr object it goes with is not. After a round trip isHasfr can
    * return true while getFr returns null.
    */
   @Expose
    @SerializedName("hasfr")
    private boolean hasfr;
   @Expose
    @SerializedName("hasaptr")
    private boolean hasaptr;
   /**
    * Unlike fr, this nested object is parceled, right after the hasaptr byte, so the flag and the
    * object survive a round trip together.
    */
   @Expose
    @SerializedName("aptr")
    private AppTracking aptr;
   /**
    * Parceled as a typed list through GuestInfo.CREATOR. A null list stays null and an empty list
    * comes back empty.
    */
   @Expose
    @SerializedName("guestInfo")
    private List<GuestInfo> guestInfo;
   @Expose
    @SerializedName("dvconfig")
    private String dvconfig;

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * instance.
     */
    public List<GuestInfo> getGuestInfo() {
        return guestInfo;
    }

    public void setGuestInfo(List<GuestInfo> guestInfo) {
        this.guestInfo = guestInfo;
    }

    public boolean isHasaptr() {
        return hasaptr;
    }

    public void setHasaptr(boolean hasaptr) {
        this.hasaptr = hasaptr;
    }

    public AppTracking getAptr() {
        return aptr;
    }

    public void setAptr(AppTracking aptr) {
        this.aptr = aptr;
    }

    public boolean isHasfr() {
        return hasfr;
    }

    public void setHasfr(boolean hasfr) {
        this.hasfr = hasfr;
    }

    public FR getFr() {
        return fr;
    }

    public void setFr(FR fr) {
        this.fr = fr;
    }

    public PortableTracker getPortable() {
        return portable;
    }

    public void setPortable(PortableTracker portable) {
        this.portable = portable;
    }

    /**
     * Annotated for Gson but left out of writeToParcel and the Parcel constructor.
     */
    @Expose
    @SerializedName("fr")
    private FR fr;

   /**
    * Not written to the Parcel, so getPortable returns null on a rebuilt instance.
    */
   @Expose
    @SerializedName("portable")
    private PortableTracker portable;

    public String getAutostarttrip() {
        return autostarttrip;
    }

    public void setAutostarttrip(String autostarttrip) {
        this.autostarttrip = autostarttrip;
    }

    public String getAutoendtrip() {
        return autoendtrip;
    }

    public void setAutoendtrip(String autoendtrip) {
        this.autoendtrip = autoendtrip;
    }

    public String getSimTrackingStatus() {
        return simTrackingStatus;
    }

    public void setSimTrackingStatus(String simTrackingStatus) {
        this.simTrackingStatus = simTrackingStatus;
    }

    public int getScheduletype() {
        return scheduletype;
    }

    public void setScheduletype(int scheduletype) {
        this.scheduletype = scheduletype;
    }

    public Tripinfo getTripinfo() {
        return tripinfo;
    }

    public void setTripinfo(Tripinfo tripinfo) {
        this.tripinfo = tripinfo;
    }

    /**
     * Excluded from the parceled sequence like the other nested objects from trips_common_data
     * that have no read in the Parcel constructor.
     */
    @Expose
    @SerializedName("tripinfo")
    private Tripinfo tripinfo;
    @Expose
    @SerializedName("trip_substs_desc")
    private String trip_substs_desc;
    /**
     * An int read and written with readInt/writeInt; it is 0 when the JSON omits the key.
     */
    @Expose
    @SerializedName("vehicleSource")
    private int vehicleSource;
    @Expose
    @SerializedName("isTripRecurring")
    private boolean isTripRecurring;
    /**
     * Parceled as a typed list through AdditionalDrivers.CREATOR, placed between bookingref and
     * the isTripRecurring byte.
     */
    @Expose
    @SerializedName("additionaldrivers")
    private List<AdditionalDrivers> additionaldrivers;
    /**
     * Not parceled; a rebuilt instance returns null from getTransporter.
     */
    @Expose
    @SerializedName("transporter")
    private Transporter transporter;

    public String getBookingref() {
        return bookingref;
    }

    public void setBookingref(String bookingref) {
        this.bookingref = bookingref;
    }

    /**
     * Returns 0.0 when the JSON has no rating key. In the Parcel the value travels through
     * writeDouble/readDouble, which keep all of its bits.
     */
    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getTripduration() {
        return tripduration;
    }

    public void setTripduration(String tripduration) {
        this.tripduration = tripduration;
    }

    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    /**
     * Returns the capitalised Contractor field, which is why the getter's name differs only in
     * case from the field.
     */
    public Contractor getContractor() {
        return Contractor;
    }

    public void setContractor(Contractor contractor) {
        this.Contractor = contractor;
    }

    /**
     * Not parceled, while the plain material and mtid strings are, so after a round trip
     * getMaterial still works but getMaterialInfo returns null.
     */
    @Expose
    @SerializedName("materialInfo")
    private MaterialInfo materialInfo;

    @Expose
    @SerializedName("tripmodel")
    private String tripmodel;
    @Expose
    @SerializedName("tripStatusText")
    private String tripStatusText;
    @Expose
    @SerializedName("eta")
    private String eta;
    @Expose
    @SerializedName("returntrip")
    private boolean returntrip;
    /**
     * Defaults to 0 when the key is absent; parceled with writeInt right after the returntrip
     * byte.
     */
    @Expose
    @SerializedName("contype")
    private int contype;
    /**
     * Bound to the camel-case JSON key referenceId, distinct from referenceid; getReferenceId and
     * getReferenceid return different fields.
     */
    @Expose
    @SerializedName("referenceId")
    private String referenceId;
    @Expose
    @SerializedName("tripduration")
    private String tripduration;
    @Expose
    @SerializedName("material")
    private String material;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("bookingref")
    private String bookingref;

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
     * Parcel is a flat sequence, so an unmatched extra or missing call misaligns every later read.
     * For example, if a string were written after tripselecttype with no matching read,
     * simtrackingstatus would receive that string and each following field would take its
     * neighbour's value.
     */
    public Data(Parcel in) {
        tripselecttype = in.readString();
        simtrackingstatus = in.readString();
        getdriverconsent = in.readString();
        // Booleans arrive as bytes. A written 1 gives 1 != 0, which is true, and a written 0 gives
        // false.
        isscheduletrip = in.readByte() != 0;
        totalpayble = in.readString();
        // Each nested object is resolved with its own class's loader so the stored class name can
        // be found. A null written earlier comes back as null.
        cost = in.readParcelable(Cost.class.getClassLoader());
        billingtype = in.readString();
        buffduration = in.readString();
        toteta = in.readString();
        createdby = in.readString();
        createddate = in.readString();
        bookingtext = in.readString();
        bookingsts = in.readString();
        bookingid = in.readString();
        appsource = in.readString();
        adminid = in.readString();
        isthirdparty = in.readByte() != 0;
        referenceid = in.readString();
        pickupdate = in.readString();
        tripendtime = in.readString();
        tripstarttime = in.readString();
        type = in.readString();
        cancelby = in.readString();
        resforcancel = in.readString();
        actkms = in.readString();
        etakms = in.readString();
        acttime = in.readString();
        etatime = in.readString();
        actfare = in.readString();
        etafare = in.readString();
        actduration = in.readString();
        etaduration = in.readString();
        capacity = in.readParcelable(Capacity.class.getClassLoader());
        Contractor = in.readParcelable(Contractor.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        consignor = in.readParcelable(Consignor.class.getClassLoader());
        consignee = in.readParcelable(Consignee.class.getClassLoader());
        // Reads the length, then builds each element through WayPoints.CREATOR. A length of -1
        // yields null instead of an empty list.
        waypoints = in.createTypedArrayList(WayPoints.CREATOR);
        radius = in.readString();
        estimatedeta = in.readParcelable(Estimatedeta.class.getClassLoader());
        routeid = in.readString();
        simTrackingStatus = in.readString();
        destETA = in.readString();
        autostarttrip = in.readString();
        autoendtrip = in.readString();
        hasfr = in.readByte() != 0;
        hasaptr = in.readByte() != 0;
        aptr = in.readParcelable(AppTracking.class.getClassLoader());
        guestInfo = in.createTypedArrayList(GuestInfo.CREATOR);
        dvconfig = in.readString();
        // Must be read with readInt, matching the writeInt in writeToParcel; reading it as a
        // string would shift the touchpoints list that follows.
        touchpointradius = in.readInt();
        touchpoints = in.createTypedArrayList(Touchpoint.CREATOR);
        tchRchCnt = in.readInt();
        tchNotRchCnt = in.readInt();

        tripmodel = in.readString();
        tripStatusText = in.readString();
        eta = in.readString();
        returntrip = in.readByte() != 0;
        contype = in.readInt();
        referenceId = in.readString();
        tripduration = in.readString();
        material = in.readString();
        mtid = in.readString();
        // readDouble matches the writeDouble call, so both sides consume the same eight bytes and
        // the bookingref string after it lines up.
        rating = in.readDouble();
        bookingref = in.readString();
        additionaldrivers = in.createTypedArrayList(AdditionalDrivers.CREATOR);
        isTripRecurring = in.readByte() != 0;
        vehicleSource = in.readInt();
        trip_substs_desc = in.readString();
        scheduletype = in.readInt();
        assetType = in.readString();
        // This and the fields after it have no Gson annotations, but they are still parceled, in
        // this order, up to the final ignationStatus byte.
        VehicleStatus= in.readString();
        sensors = in.createTypedArrayList(Sensor.CREATOR);
        switchStatus = in.readString();
        hasnotracker = in.readInt();
        gpsStatus = in.readByte() != 0;
        dongleStatusType = in.readString();
        ignationStatus = in.readByte() != 0;
    }

    /**
     * Gson uses this no-argument constructor, so field initializers such as the null lists run,
     * and missing JSON keys leave fields at null, 0 or false.
     */
    public Data() {

    }

    public String getTrip_substs_desc() {
        return trip_substs_desc;
    }

    public void setTrip_substs_desc(String trip_substs_desc) {
        this.trip_substs_desc = trip_substs_desc;
    }

    public int getVehicleSource() {
        return vehicleSource;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    /**
     * Reads the isTripRecurring field, which the JSON key isTripRecurring fills; it is parceled as
     * a byte after additionaldrivers.
     */
    public boolean isTripRecurring() {
        return isTripRecurring;
    }

    public void setTripRecurring(boolean tripRecurring) {
        isTripRecurring = tripRecurring;
    }

    public List<AdditionalDrivers> getAdditionaldrivers() {
        return additionaldrivers;
    }

    public void setAdditionaldrivers(List<AdditionalDrivers> additionaldrivers) {
        this.additionaldrivers = additionaldrivers;
    }

    public Transporter getTransporter() {
        return transporter;
    }

    public void setTransporter(Transporter transporter) {
        this.transporter = transporter;
    }

    /**
     * Bound to the JSON key touchpointradius as an int, defaulting to 0. In the Parcel it comes
     * just before the touchpoints list.
     */
    @Expose
    @SerializedName("touchpointradius")
    private int touchpointradius;

    public Triprating getTriprating() {
        return triprating;
    }

    public void setTriprating(Triprating triprating) {
        this.triprating = triprating;
    }

    /**
     * Annotated for Gson but not parceled, so getTriprating returns null after a round trip.
     */
    @Expose
    @SerializedName("triprating")
    private Triprating triprating;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public int getContype() {
        return contype;
    }

    public void setContype(int contype) {
        this.contype = contype;
    }

    public boolean isReturntrip() {
        return returntrip;
    }

    public void setReturntrip(boolean returntrip) {
        this.returntrip = returntrip;
    }

    public String getTripStatusText() {
        return tripStatusText;
    }

    public void setTripStatusText(String tripStatusText) {
        this.tripStatusText = tripStatusText;
    }

    public int getTouchpointradius() {
        return touchpointradius;
    }

    public void setTouchpointradius(int touchpointradius) {
        this.touchpointradius = touchpointradius;
    }

    public List<Touchpoint> getTouchpoints() {
        return touchpoints;
    }

    public void setTouchpoints(List<Touchpoint> touchpoints) {
        this.touchpoints = touchpoints;
    }

    public int getTchRchCnt() {
        return tchRchCnt;
    }

    public void setTchRchCnt(int tchRchCnt) {
        this.tchRchCnt = tchRchCnt;
    }

    public int getTchNotRchCnt() {
        return tchNotRchCnt;
    }

    public void setTchNotRchCnt(int tchNotRchCnt) {
        this.tchNotRchCnt = tchNotRchCnt;
    }

    /**
     * The JSON keys tch_rch_Cnt and tch_not_rch_Cnt fill these two counts. Each is parceled with
     * writeInt right after the touchpoints list, reached count first.
     */
    @Expose
    @SerializedName("tch_rch_Cnt")
    private int tchRchCnt;
    @Expose
    @SerializedName("tch_not_rch_Cnt")
    private int tchNotRchCnt;


    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public Estimatedeta getEstimatedeta() {
        return estimatedeta;
    }

    public void setEstimatedeta(Estimatedeta estimatedeta) {
        this.estimatedeta = estimatedeta;
    }

    public String getTripselecttype() {
        return tripselecttype;
    }

    public void setTripselecttype(String tripselecttype) {
        this.tripselecttype = tripselecttype;
    }

    public String getSimtrackingstatus() {
        return simtrackingstatus;
    }

    public void setSimtrackingstatus(String simtrackingstatus) {
        this.simtrackingstatus = simtrackingstatus;
    }

    /**
     * Returns the same field as isIsscheduletrip; either name gives the identical value.
     */
    public boolean getIsscheduletrip() {
        return this.isscheduletrip;
    }

    public void setIsscheduletrip(boolean Isscheduletrip) {
        this.isscheduletrip = Isscheduletrip;
    }

    public String getTotalpayble() {
        return totalpayble;
    }

    public void setTotalpayble(String totalpayble) {
        this.totalpayble = totalpayble;
    }

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public String getBillingtype() {
        return billingtype;
    }

    public void setBillingtype(String billingtype) {
        this.billingtype = billingtype;
    }

    public String getBuffduration() {
        return buffduration;
    }

    public void setBuffduration(String buffduration) {
        this.buffduration = buffduration;
    }

    public Readingkm getReadingkm() {
        return readingkm;
    }

    /**
     * The parameter is named cost, but it sets readingkm; the cost field is left unchanged.
     */
    public void setReadingkm(Readingkm cost) {
        this.readingkm = cost;
    }

    public String getToteta() {
        return toteta;
    }

    public void setToteta(String toteta) {
        this.toteta = toteta;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getBookingtext() {
        return bookingtext;
    }

    public void setBookingtext(String bookingtext) {
        this.bookingtext = bookingtext;
    }


    public String getBookingsts() {
        return bookingsts;
    }

    public void setBookingsts(String bookingsts) {
        this.bookingsts = bookingsts;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getAppsource() {
        return appsource;
    }

    public void setAppsource(String appsource) {
        this.appsource = appsource;
    }


    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public boolean getIsthirdparty() {
        return this.isthirdparty;
    }

    public void setIsthirdparty(boolean isthirdparty) {
        this.isthirdparty = isthirdparty;
    }

    public String getReferenceid() {
        return referenceid;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public void setPickupdate(String pickupdate) {
        this.pickupdate = pickupdate;
    }

    public String getTripendtime() {
        return tripendtime;
    }

    public void setTripendtime(String tripendtime) {
        this.tripendtime = tripendtime;
    }

    public String getTripstarttime() {
        return tripstarttime;
    }

    public void setTripstarttime(String tripstarttime) {
        this.tripstarttime = tripstarttime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCancelby() {
        return cancelby;
    }

    public void setCancelby(String cancelby) {
        this.cancelby = cancelby;
    }

    public String getResforcancel() {
        return resforcancel;
    }

    public void setResforcancel(String resforcancel) {
        this.resforcancel = resforcancel;
    }

    public String getActkms() {
        return actkms;
    }

    public void setActkms(String actkms) {
        this.actkms = actkms;
    }

    public String getEtakms() {
        return etakms;
    }

    public void setEtakms(String etakms) {
        this.etakms = etakms;
    }

    public String getActtime() {
        return acttime;
    }

    public void setActtime(String acttime) {
        this.acttime = acttime;
    }

    public String getEtatime() {
        return etatime;
    }

    public void setEtatime(String etatime) {
        this.etatime = etatime;
    }

    public String getActfare() {
        return actfare;
    }

    public void setActfare(String actfare) {
        this.actfare = actfare;
    }

    public String getEtafare() {
        return etafare;
    }

    public void setEtafare(String etafare) {
        this.etafare = etafare;
    }

    public String getActduration() {
        return actduration;
    }

    public void setActduration(String actduration) {
        this.actduration = actduration;
    }

    public String getEtaduration() {
        return etaduration;
    }

    public void setEtaduration(String etaduration) {
        this.etaduration = etaduration;
    }

    public Truck getTruck() {
        return truck;
    }

    public void setTruck(Truck truck) {
        this.truck = truck;
    }

    /**
     * Neither truck nor the vehicle field below is written to the Parcel, so both getters return
     * null on an instance rebuilt from one.
     */
    @Expose
    @SerializedName("truck")
    private Truck truck;

    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;


    public Capacity getCapacity() {
        return capacity;
    }

    public void setCapacity(Capacity capacity) {
        this.capacity = capacity;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }


    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Expectedeta getExpectedeta() {
        return expectedeta;
    }

    public void setExpectedeta(Expectedeta expectedeta) {
        this.expectedeta = expectedeta;
    }

    public Stopsduration getStopsduration() {
        return stopsduration;
    }

    public void setStopsduration(Stopsduration stopsduration) {
        this.stopsduration = stopsduration;
    }

    public String getGetdriverconsent() {
        return getdriverconsent;
    }

    public void setGetdriverconsent(String getdriverconsent) {
        this.getdriverconsent = getdriverconsent;
    }

    /**
     * Second accessor for isscheduletrip next to getIsscheduletrip. isIsthirdparty likewise
     * doubles getIsthirdparty.
     */
    public boolean isIsscheduletrip() {
        return isscheduletrip;
    }

    public boolean isIsthirdparty() {
        return isthirdparty;
    }

    public Consignor getConsignor() {
        return consignor;
    }

    public void setConsignor(Consignor consignor) {
        this.consignor = consignor;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    /**
     * The order of the two annotations does not affect Gson. The list is not parceled, so it is
     * null after a round trip.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints = null;

    public List<DirectionPoints> getDirectionPoints() {
        return directionPoints;
    }

    public void setDirectionPoints(List<DirectionPoints> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public List<WayPoints> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<WayPoints> waypoints) {
        this.waypoints = waypoints;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    /**
     * Reads the capitalised VehicleStatus field. The setter assigns it without this because the
     * lower-case parameter does not shadow it.
     */
    public String getVehicleStatus() {
        return VehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        VehicleStatus = vehicleStatus;
    }

    /**
     * Both fields have package-private access and no Gson annotations, so code in the same package
     * can read or write them directly, and Gson matches them by field name.
     */
    String VehicleStatus;
    String switchStatus;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    /**
     * hasnotracker is an int, not a boolean, and travels with writeInt; gpsStatus travels as the
     * usual one-byte boolean.
     */
    private int hasnotracker;
    private boolean gpsStatus;

    public int getHasnotracker() {
        return hasnotracker;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getDongleStatusType() {
        return dongleStatusType;
    }

    public void setDongleStatusType(String dongleStatusType) {
        this.dongleStatusType = dongleStatusType;
    }

    public boolean isIgnationStatus() {
        return ignationStatus;
    }

    public void setIgnationStatus(boolean ignationStatus) {
        this.ignationStatus = ignationStatus;
    }

    private String dongleStatusType;
    private boolean ignationStatus;

    public String getTripmodel() {
        return tripmodel;
    }

    public void setTripmodel(String tripmodel) {
        this.tripmodel = tripmodel;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getDestETA() {
        return destETA;
    }

    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }

    public List<Sensor> getSensors() {
        return sensors;
    }

    public void setSensors(List<Sensor> sensors) {
        this.sensors = sensors;
    }

    public ReasonForClosure getReasonforclosure() {
        return reasonforclosure;
    }

    public void setReasonforclosure(ReasonForClosure reasonforclosure) {
        this.reasonforclosure = reasonforclosure;
    }

    public ModeofClosure getModeofclosure() {
        return modeofclosure;
    }

    public void setModeofclosure(ModeofClosure modeofclosure) {
        this.modeofclosure = modeofclosure;
    }

    /**
     * Typed list built through Sensor.CREATOR from the harman_vehicle_list package. It has no Gson
     * annotations, so Gson matches it by the field name sensors.
     */
    private List<Sensor> sensors = null;

    /**
     * Neither reasonforclosure nor modeofclosure is parceled; both are null on an instance rebuilt
     * from a Parcel.
     */
    @Expose
    @SerializedName("reasonforclosure")
    private ReasonForClosure reasonforclosure;


    @Expose
    @SerializedName("modeofclosure")
    private ModeofClosure modeofclosure;

    public List<FrData> getFrData() {
        return frData;
    }

    public void setFrData(List<FrData> frData) {
        this.frData = frData;
    }

    /**
     * Left out of writeToParcel, so getFrData returns null after a round trip.
     */
    @Expose
    @SerializedName("frData")
    private List<FrData> frData;


    public String getDvconfig() {
        return dvconfig;
    }

    public void setDvconfig(String dvconfig) {
        this.dvconfig = dvconfig;
    }


    /**
     * Writes the fields in the exact order the Parcel constructor reads them. The flags argument
     * is passed on to each nested writeParcelable call, and list elements go through
     * writeTypedList. Any field added here needs a matching read at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(tripselecttype);
        parcel.writeString(simtrackingstatus);
        parcel.writeString(getdriverconsent);
        // Encodes true as 1 and false as 0; the constructor treats any non-zero byte as true.
        parcel.writeByte((byte) (isscheduletrip ? 1 : 0));
        parcel.writeString(totalpayble);
        // Writes the class name and then the contents, or a null marker when cost is null, so the
        // matching readParcelable needs no separate presence flag.
        parcel.writeParcelable(cost, i);
        parcel.writeString(billingtype);
        parcel.writeString(buffduration);
        parcel.writeString(toteta);
        parcel.writeString(createdby);
        parcel.writeString(createddate);
        parcel.writeString(bookingtext);
        parcel.writeString(bookingsts);
        parcel.writeString(bookingid);
        parcel.writeString(appsource);
        parcel.writeString(adminid);
        parcel.writeByte((byte) (isthirdparty ? 1 : 0));
        parcel.writeString(referenceid);
        parcel.writeString(pickupdate);
        parcel.writeString(tripendtime);
        parcel.writeString(tripstarttime);
        parcel.writeString(type);
        parcel.writeString(cancelby);
        parcel.writeString(resforcancel);
        parcel.writeString(actkms);
        parcel.writeString(etakms);
        parcel.writeString(acttime);
        parcel.writeString(etatime);
        parcel.writeString(actfare);
        parcel.writeString(etafare);
        parcel.writeString(actduration);
        parcel.writeString(etaduration);
        parcel.writeParcelable(capacity, i);
        parcel.writeParcelable(Contractor, i);
        parcel.writeParcelable(customer, i);
        parcel.writeParcelable(consignor, i);
        parcel.writeParcelable(consignee, i);
        // Writes the list size and then each element. A null list is written as -1, which
        // createTypedArrayList turns back into null.
        parcel.writeTypedList(waypoints);
        parcel.writeString(radius);
        parcel.writeParcelable(estimatedeta, i);
        parcel.writeString(routeid);
        parcel.writeString(simTrackingStatus);
        parcel.writeString(destETA);
        parcel.writeString(autostarttrip);
        parcel.writeString(autoendtrip);
        parcel.writeByte((byte) (hasfr ? 1 : 0));
        parcel.writeByte((byte) (hasaptr ? 1 : 0));
        parcel.writeParcelable(aptr, i);
        parcel.writeTypedList(guestInfo);
        parcel.writeString(dvconfig);
        parcel.writeInt(touchpointradius);
        parcel.writeTypedList(touchpoints);
        parcel.writeInt(tchRchCnt);
        parcel.writeInt(tchNotRchCnt);
        parcel.writeString(tripmodel);
        parcel.writeString(tripStatusText);
        parcel.writeString(eta);
        parcel.writeByte((byte) (returntrip ? 1 : 0));
        parcel.writeInt(contype);
        parcel.writeString(referenceId);
        parcel.writeString(tripduration);
        parcel.writeString(material);
        parcel.writeString(mtid);
        // Eight-byte double, matched by readDouble at the same position.
        parcel.writeDouble(rating);
        parcel.writeString(bookingref);
        parcel.writeTypedList(additionaldrivers);
        parcel.writeByte((byte) (isTripRecurring ? 1 : 0));
        parcel.writeInt(vehicleSource);
        parcel.writeString(trip_substs_desc);
        parcel.writeInt(scheduletype);
        parcel.writeString(assetType);
        parcel.writeString(VehicleStatus);
        parcel.writeTypedList(sensors);
        parcel.writeString(switchStatus);
        parcel.writeInt(hasnotracker);
        parcel.writeByte((byte) (gpsStatus ? 1 : 0));
        parcel.writeString(dongleStatusType);
        parcel.writeByte((byte) (ignationStatus ? 1 : 0));
    }

    /**
     * Returning 0 tells the framework that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
