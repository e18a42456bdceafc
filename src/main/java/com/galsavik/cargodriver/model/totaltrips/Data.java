/*
 * Holds one trip record as Gson maps it from JSON, and lets Android copy it between components as
 * a Parcelable. Gson fills the fields by their SerializedName keys, and plain getters and setters
 * expose them. writeToParcel flattens a subset of the fields, and the Parcel constructor rebuilds
 * them. The constructor must read values in exactly the order writeToParcel writes them, because a
 * Parcel carries no field names. Nested objects travel through their own Parcelable code, and any
 * field left out of the parcel comes back at its Java default on the receiving side.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.currenttrip.AppTracking;
import com.galsavik.cargodriver.model.get_trips.AdditionalDrivers;
import com.galsavik.cargodriver.model.get_trips.MaterialInfo;
import com.galsavik.cargodriver.model.get_trips.PortableTracker;
import com.galsavik.cargodriver.model.get_trips.Touchpoint;

import java.util.List;

/**
 * Implementing Parcelable ties four pieces into one contract: the Parcel constructor, CREATOR,
 * describeContents and writeToParcel.
 */
public class Data implements Parcelable {
    /**
     * Gson only: writeToParcel skips this list, so a Data rebuilt from a Parcel has it null.
     */
    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionalDrivers;
    /**
     * Also not parceled, so after a Parcel round trip this is null even if the JSON had
     * touchpoints.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;
    /**
     * Builds an empty instance. Java supplies no default constructor here because the Parcel
     * constructor exists.
     */
    public Data() {
    }
    /**
     * Parceled with writeInt as the forty-seventh value and read back with readInt; if the JSON
     * omits the key it stays 0.
     */
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    /**
     * Gson matches JSON keys exactly as written, case included, so these mixed-case keys must
     * match the payload letter for letter or the count stays 0.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private int tchRchCnt;
    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private int tchNotRchCnt;
    /**
     * Primitive, so a missing JSON key leaves it false. In the parcel it is the first value, a
     * single byte of 1 or 0.
     */
    @SerializedName("isscheduletrip")
    @Expose
    private boolean isscheduletrip;
    /**
     * Kept as the raw JSON string; nothing in this class parses it into a number.
     */
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    /**
     * Nested Parcelable, flattened by writeParcelable and rebuilt through Cost's class loader in
     * the constructor.
     */
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("buffduration")
    @Expose
    private String buffduration;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    /**
     * Separate from referenceId further down. The two JSON keys differ only in case, Gson maps
     * each key to its own field, and both fields are parceled.
     */
    @SerializedName("referenceid")
    @Expose
    private String referenceid;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("actduration")
    @Expose
    private String actduration;
    @SerializedName("etaduration")
    @Expose
    private String etaduration;
    /**
     * Uses this package's Expectedeta, whose text and double value are parceled by the code at the
     * end of this document.
     */
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("truck")
    @Expose
    private Truck truck;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    /**
     * A string, unlike the int touchpointradius. Both are parceled: radius as the forty-second
     * value, touchpointradius as the forty-seventh.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    /**
     * Gson only; DirectionPoint is not Parcelable, and this list is never written to the parcel.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints;
    /**
     * Parceled as a typed list, so WayPoints must supply a CREATOR. A null list survives the round
     * trip as null.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> wayPoints;
    /**
     * Written with the full package name because this package has its own EstimatedETA class,
     * which a bare name would refer to. That local class is not Parcelable, so writeParcelable
     * needs this get_trips type.
     */
    @SerializedName("estimatedETA")
    @Expose
    private com.galsavik.cargodriver.model.get_trips.EstimatedETA estimatedETA;

    /**
     * From here down, only destETA, tripStatusText and referenceId are parceled; tripduration and
     * every other field below stay Gson only.
     */
    @SerializedName("tripduration")
    @Expose
    private String tripduration;

    @SerializedName("destETA")
    @Expose
    private String destETA;

    @SerializedName("tripStatusText")
    @Expose
    private String tripStatusText;

    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("mtid")
    @Expose
    private String mtid;

    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    @SerializedName("portable")
    @Expose
    private PortableTracker portable;

    /**
     * Primitive flag that sits beside aptr. Gson leaves it false when the key is absent, and a
     * Parcel copy resets it to false.
     */
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;

    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;

    /**
     * Plain int from JSON, 0 when the key is absent; not parceled.
     */
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;

    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;

    @SerializedName("fr")
    @Expose
    private FR fr;

    /**
     * List paired with fr and hasfr; all three are filled only by Gson.
     */
    @SerializedName("frData")
    @Expose
    private List<FrData> frData;

    @SerializedName("referenceId")
    @Expose
    private  String referenceId;

    @SerializedName("reasonforclosure")
    @Expose
    private ReasonForClosure reasonforclosure;

    @SerializedName("modeofclosure")
    @Expose
    private ModeofClosure modeofclosure;

    /**
     * Accessors for the two closure fields. Neither field is parceled, so on a copy rebuilt from a
     * Parcel these getters return null.
     */
    public ModeofClosure getModeofclosure() {
        return modeofclosure;
    }

    public void setModeofclosure(ModeofClosure modeofclosure) {
        this.modeofclosure = modeofclosure;
    }

    public ReasonForClosure getReasonforclosure() {
        return reasonforclosure;
    }

    public void setReasonforclosure(ReasonForClosure reasonforclosure) {
        this.reasonforclosure = reasonforclosure;
    }

    /**
     * Rebuilds a Data from a Parcel filled by writeToParcel, reading 52 values in the order they
     * were written. A change on either side must be mirrored on the other, or every later value is
     * read from the wrong position.
     */
    public Data(Parcel in) {
        // A boolean travels as one byte: any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        isscheduletrip = in.readByte() != 0;
        totalpayble = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can resolve that
        // class. A null written by writeParcelable comes back as null.
        cost = in.readParcelable(Cost.class.getClassLoader());
        billingtype = in.readString();
        buffduration = in.readString();
        readingkm = in.readParcelable(Readingkm.class.getClassLoader());
        toteta = in.readString();
        createdby = in.readString();
        createddate = in.readString();
        bookingtext = in.readString();
        bookingsts = in.readString();
        bookingid = in.readString();
        appsource = in.readString();
        adminid = in.readString();
        // Fifteenth value. This byte must be the one written for isthirdparty right after adminid,
        // or the strings that follow shift.
        isthirdparty = in.readByte() != 0;
        referenceid = in.readString();
        getdriverconsent = in.readString();
        tripselecttype = in.readString();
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
        // From here to customer, nine nested objects are read in a fixed run. How much each
        // consumes is decided by that type's own Parcelable code.
        expectedeta = in.readParcelable(Expectedeta.class.getClassLoader());
        stopsduration = in.readParcelable(Stopsduration.class.getClassLoader());
        truck = in.readParcelable(Truck.class.getClassLoader());
        capacity = in.readParcelable(Capacity.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        source = in.readParcelable(Source.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        // radius is a string placed between customer and consignor, so it must keep that slot on
        // both sides.
        radius = in.readString();
        consignor = in.readParcelable(Consignor.class.getClassLoader());
        consignee = in.readParcelable(Consignee.class.getClassLoader());
        // Rebuilds the list with WayPoints.CREATOR. A list written as null returns null, and an
        // empty list returns empty.
        wayPoints = in.createTypedArrayList(WayPoints.CREATOR);
        estimatedETA = in.readParcelable(com.galsavik.cargodriver.model.get_trips.EstimatedETA.class.getClassLoader());
        // These three ints follow the 46 earlier values. All three are ints, so reordering them
        // would silently swap the radius with a count rather than fail.
        touchpointradius = in.readInt();
        tchRchCnt = in.readInt();
        tchNotRchCnt = in.readInt();
        destETA = in.readString();
        tripStatusText = in.readString();
        // Last value read. referenceid (lowercase) was read sixteenth, so both keys stay distinct
        // after the copy.
        referenceId = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel Data, including Data held
     * inside lists or arrays.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            // Returns an array of nulls whose slots the caller fills with createFromParcel
            // results.
            return new Data[size];
        }
    };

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

    public int getVehicleSource() {
        return vehicleSource;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * The other list getters here behave the same way.
     */
    public List<AdditionalDrivers> getAdditionalDrivers() {
        return additionalDrivers;
    }

    public void setAdditionalDrivers(List<AdditionalDrivers> additionalDrivers) {
        this.additionalDrivers = additionalDrivers;
    }

    public PortableTracker getPortable() {
        return portable;
    }

    public void setPortable(PortableTracker portable) {
        this.portable = portable;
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

    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public String getTripduration() {
        return tripduration;
    }

    public void setTripduration(String tripduration) {
        this.tripduration = tripduration;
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

    /**
     * Null on any instance rebuilt from a Parcel, because touchpoints are never written.
     */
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
     * Reads the same field as isIsscheduletrip further down; both getter styles exist and always
     * agree.
     */
    public boolean getIsscheduletrip() {
        return isscheduletrip;
    }

    public void setIsscheduletrip(boolean isscheduletrip) {
        this.isscheduletrip = isscheduletrip;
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

    public void setReadingkm(Readingkm readingkm) {
        this.readingkm = readingkm;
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
        return isthirdparty;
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

    public String getGetdriverconsent() {
        return getdriverconsent;
    }

    public void setGetdriverconsent(String getdriverconsent) {
        this.getdriverconsent = getdriverconsent;
    }

    public String getTripselecttype() {
        return tripselecttype;
    }

    public void setTripselecttype(String tripselecttype) {
        this.tripselecttype = tripselecttype;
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

    public Truck getTruck() {
        return truck;
    }

    public void setTruck(Truck truck) {
        this.truck = truck;
    }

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

    /**
     * Second getter for isscheduletrip, identical to getIsscheduletrip.
     */
    public boolean isIsscheduletrip() {
        return isscheduletrip;
    }

    /**
     * Returns the same field as getIsthirdparty.
     */
    public boolean isIsthirdparty() {
        return isthirdparty;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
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
     * Filled only by Gson; no Parcel copy carries direction points.
     */
    public List<DirectionPoint> getDirectionPoints() {
        return directionPoints;
    }

    public void setDirectionPoints(List<DirectionPoint> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public List<WayPoints> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<WayPoints> wayPoints) {
        this.wayPoints = wayPoints;
    }

    /**
     * Returns the get_trips EstimatedETA type, not this package's class of the same simple name.
     */
    public com.galsavik.cargodriver.model.get_trips.EstimatedETA getEstimatedETA() {
        return estimatedETA;
    }

    public void setEstimatedETA(com.galsavik.cargodriver.model.get_trips.EstimatedETA estimatedETA) {
        this.estimatedETA = estimatedETA;
    }

    public String getDestETA() {
        return destETA;
    }

    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Null on a Parcel copy, since frData is not written.
     */
    public List<FrData> getFrData() {
        return frData;
    }

    public void setFrData(List<FrData> frData) {
        this.frData = frData;
    }


    /**
     * Returns 0, declaring that no values written by this class are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. Each boolean becomes one byte: 1 for
        // true, 0 for false.
        dest.writeByte((byte) (isscheduletrip ? 1 : 0));
        dest.writeString(totalpayble);
        // writeParcelable records the object's class name before its contents so the reader can
        // find the matching CREATOR. Null is allowed and reads back as null.
        dest.writeParcelable(cost, flags);
        dest.writeString(billingtype);
        dest.writeString(buffduration);
        dest.writeParcelable(readingkm, flags);
        dest.writeString(toteta);
        dest.writeString(createdby);
        dest.writeString(createddate);
        dest.writeString(bookingtext);
        dest.writeString(bookingsts);
        dest.writeString(bookingid);
        dest.writeString(appsource);
        dest.writeString(adminid);
        dest.writeByte((byte) (isthirdparty ? 1 : 0));
        dest.writeString(referenceid);
        dest.writeString(getdriverconsent);
        dest.writeString(tripselecttype);
        dest.writeString(pickupdate);
        dest.writeString(tripendtime);
        dest.writeString(tripstarttime);
        dest.writeString(type);
        dest.writeString(cancelby);
        dest.writeString(resforcancel);
        dest.writeString(actkms);
        dest.writeString(etakms);
        dest.writeString(acttime);
        dest.writeString(etatime);
        dest.writeString(actfare);
        dest.writeString(etafare);
        dest.writeString(actduration);
        dest.writeString(etaduration);
        dest.writeParcelable(expectedeta, flags);
        dest.writeParcelable(stopsduration, flags);
        dest.writeParcelable(truck, flags);
        dest.writeParcelable(capacity, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(source, flags);
        dest.writeParcelable(customer, flags);
        dest.writeString(radius);
        dest.writeParcelable(consignor, flags);
        dest.writeParcelable(consignee, flags);
        // Writes the list length, then each WayPoints through its own writeToParcel. A null list
        // is written as -1 so that it returns as null.
        dest.writeTypedList(wayPoints);
        // Must stay between consignee and touchpointradius, mirroring the read order in the
        // constructor.
        dest.writeParcelable(estimatedETA, flags);
        dest.writeInt(touchpointradius);
        dest.writeInt(tchRchCnt);
        dest.writeInt(tchNotRchCnt);
        dest.writeString(destETA);
        dest.writeString(tripStatusText);
        // Final value, matching the last read in the constructor. Any field added here must be
        // read there at the same position.
        dest.writeString(referenceId);
    }
}
