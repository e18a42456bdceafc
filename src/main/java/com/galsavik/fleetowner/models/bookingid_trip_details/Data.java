/*
 * A booking's trip details, as Gson maps them from JSON keys onto the annotated fields and as they
 * travel between Android components through a Parcel. Getters and setters only store and return
 * the fields. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR calls that constructor. Nullable Integer counts are written after a presence
 * byte. Nested objects go through writeParcelable and readParcelable, and lists go through
 * writeTypedList and createTypedArrayList with each element type's CREATOR.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints;
import com.galsavik.fleetowner.models.create_trip.view_trip.Estimatedeta;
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
import com.galsavik.fleetowner.models.trips_common_data.Tripinfo;
import com.galsavik.fleetowner.models.trips_common_data.Truck;
import com.galsavik.fleetowner.models.trips_common_data.Vehicle;

import java.util.List;

/**
 * Holds one trip's booking record: flags, times, costs, parties, route geometry, touchpoints and
 * tracking settings. Its only constructor takes a Parcel. When Gson builds an instance from JSON,
 * it finds no no-argument constructor, so it allocates the object without running any constructor
 * or field initializer. Every field a JSON payload lacks then keeps the Java default: null, 0 or
 * false.
 */
public class Data implements Parcelable {
    /**
     * A primitive boolean, so an absent or null JSON value leaves it false, the same as an
     * explicit false. In the Parcel it is one byte, 1 or 0.
     */
    @SerializedName("isscheduletrip")
    @Expose
    private boolean isscheduletrip;
    /**
     * Amounts, distances, times and durations below are kept as the raw JSON strings. Nothing in
     * this class parses them, so any arithmetic or formatting is up to the caller, and each may be
     * null.
     */
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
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
     * The JSON key "expectedETA" is camel-case while the field is all lower case. Gson matches
     * only the key named in the annotation, so renaming the field is harmless but changing the
     * annotation string breaks the mapping.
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
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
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
     * The JSON key "direction_points" uses snake case and is bound to a camel-case field. The list
     * is null, not empty, when the key is absent.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> wayPoints;
    /**
     * "estimatedETA" is a different key from "expectedETA" above. Its type comes from the
     * view_trip package rather than trips_common_data, so the two ETA values are not
     * interchangeable.
     */
    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;

    /**
     * Simtrack has no import, so it is a type in this same package.
     */
    @SerializedName("simtrack")
    @Expose
    private Simtrack simtrack;

    @SerializedName("routeid")
    @Expose
    private String routeid;
    /**
     * Boxed Integer rather than int, so a missing value stays null instead of becoming 0.
     * writeToParcel and the Parcel constructor carry that null through a presence byte.
     */
    @SerializedName("touchpointradius")
    @Expose
    private Integer touchpointradius;

    /**
     * The explicit null equals the default and changes nothing: with Gson's constructor-less
     * allocation the initializer does not run anyway, and an absent key leaves the list null.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;

    /**
     * Mapped from the mixed-case key "tch_rch_Cnt". Like the other Integer counts it may be null,
     * so unboxing it without a check can throw.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private Integer tchRchCnt;
    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private Integer tchNotRchCnt;

    @SerializedName("destETA")
    @Expose
    private String destETA;

    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;

    /**
     * A primitive int, so a missing JSON value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("contype")
    @Expose
    private int contype;

    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    @SerializedName("tripduration")
    @Expose
    private String tripduration;

    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("mtid")
    @Expose
    private String mtid;

    /**
     * A primitive double that defaults to 0.0 when absent. It is parcelled with writeDouble and
     * readDouble at the matching position.
     */
    @SerializedName("rating")
    @Expose
    private double rating;

    @SerializedName("bookingref")
    @Expose
    private String bookingref;

    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;

    /**
     * Null when the key is absent. When present, each element is parcelled with
     * AdditionalDrivers.CREATOR.
     */
    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionaldrivers;
    @SerializedName("isTripRecurring")
    @Expose
    private boolean isTripRecurring;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;

    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;

    /**
     * The accessors for dvconfig appear here, ahead of the field they use, which is declared
     * further down. Java allows this, so their position in the class does not matter.
     */
    public String getDvconfig() {
        return dvconfig;
    }

    public void setDvconfig(String dvconfig) {
        this.dvconfig = dvconfig;
    }

    @SerializedName("autostarttrip")

    @Expose
    private String autostarttrip;

    @SerializedName("autoendtrip")

    @Expose
    private String autoendtrip;

    @SerializedName("portable")
    @Expose
    private PortableTracker portable;

    /**
     * This flag is kept separately from the fr object. Both are stored and parcelled on their own,
     * and nothing here keeps hasfr consistent with whether fr is null.
     */
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;

    @SerializedName("fr")
    @Expose
    private FR fr;


    /**
     * Paired with aptr in the same way hasfr is paired with fr. Each value is written and read on
     * its own.
     */
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;

    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;

    @SerializedName("reasonforclosure")
    @Expose
    private ReasonForClosure reasonforclosure;

    @SerializedName("modeofclosure")
    @Expose
    private ModeofClosure modeofclosure;

    @SerializedName("scheduletype")
    @Expose
    private int scheduletype;

    @SerializedName("guestInfo")
    @Expose
    private List<GuestInfo> guestInfo;

    /**
     * The accessors for frData appear before the field. They return and replace the list reference
     * itself, so callers share the same list instance.
     */
    public List<FrData> getFrData() {
        return frData;
    }

    public void setFrData(List<FrData> frData) {
        this.frData = frData;
    }

    /**
     * The JSON key "frData" is camel-case. This list is one of the last three values in the Parcel
     * layout.
     */
    @SerializedName("frData")
    @Expose
    private List<FrData> frData;

    @SerializedName("dvconfig")
    @Expose
    private String dvconfig;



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

    public int getScheduletype() {
        return scheduletype;
    }

    public void setScheduletype(int scheduletype) {
        this.scheduletype = scheduletype;
    }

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

    public PortableTracker getPortable() {
        return portable;
    }

    public void setPortable(PortableTracker portable) {
        this.portable = portable;
    }

    public Tripinfo getTripinfo() {
        return tripinfo;
    }

    public void setTripinfo(Tripinfo tripinfo) {
        this.tripinfo = tripinfo;
    }

    public int getVehicleSource() {
        return vehicleSource;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    /**
     * The getter name drops the extra "is" prefix and the setter is setTripRecurring. Any bean or
     * reflection tooling that derives names would see the property as "tripRecurring", while Gson
     * still uses the "isTripRecurring" key from the annotation.
     */
    public boolean isTripRecurring() {
        return isTripRecurring;
    }

    /**
     * Assigns the field without a this. qualifier, which works because the parameter name
     * tripRecurring differs from the field name.
     */
    public void setTripRecurring(boolean tripRecurring) {
        isTripRecurring = tripRecurring;
    }

    public List<AdditionalDrivers> getAdditionaldrivers() {
        return additionaldrivers;
    }

    public void setAdditionaldrivers(List<AdditionalDrivers> additionaldrivers) {
        this.additionaldrivers = additionaldrivers;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getTripmodel() {
        return tripmodel;
    }

    public void setTripmodel(String tripmodel) {
        this.tripmodel = tripmodel;
    }

    public String getBookingref() {
        return bookingref;
    }

    public void setBookingref(String bookingref) {
        this.bookingref = bookingref;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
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

    public String getDestETA() {
        return destETA;
    }

    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }

    public Integer getTouchpointradius() {
        return touchpointradius;
    }

    public void setTouchpointradius(Integer touchpointradius) {
        this.touchpointradius = touchpointradius;
    }

    /**
     * Returns the stored list reference, or null when the JSON had no touchpoints. It is not a
     * copy, so edits through it change this object.
     */
    public List<Touchpoint> getTouchpoints() {
        return touchpoints;
    }

    public void setTouchpoints(List<Touchpoint> touchpoints) {
        this.touchpoints = touchpoints;
    }

    public Integer getTchRchCnt() {
        return tchRchCnt;
    }

    public void setTchRchCnt(Integer tchRchCnt) {
        this.tchRchCnt = tchRchCnt;
    }

    public Integer getTchNotRchCnt() {
        return tchNotRchCnt;
    }

    public void setTchNotRchCnt(Integer tchNotRchCnt) {
        this.tchNotRchCnt = tchNotRchCnt;
    }

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public Simtrack getSimtrack() {
        return simtrack;
    }

    public void setSimtrack(Simtrack simtrack) {
        this.simtrack = simtrack;
    }

    /**
     * One of two getters for the same field; isIsscheduletrip returns the identical value. Both
     * return false when the JSON omitted the key.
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

    /**
     * The setter for buffduration sits after the estimatedeta accessors, but the order of methods
     * has no effect.
     */
    public String getBuffduration() {
        return buffduration;
    }

    public Estimatedeta getEstimatedeta() {
        return estimatedeta;
    }

    public void setEstimatedeta(Estimatedeta estimatedeta) {
        this.estimatedeta = estimatedeta;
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

    /**
     * Returns the same field as isIsthirdparty below. The two getters differ only in name.
     */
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
     * Duplicates getIsscheduletrip by returning the same field.
     */
    public boolean isIsscheduletrip() {
        return isscheduletrip;
    }

    /**
     * Duplicates getIsthirdparty by returning the same field.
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

    public List<DirectionPoints> getDirectionPoints() {
        return directionPoints;
    }

    public void setDirectionPoints(List<DirectionPoints> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public List<WayPoints> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<WayPoints> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public Contractor getContractor() {
        return contractor;
    }

    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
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
     * Rebuilds an instance from a Parcel by reading every field in exactly the order writeToParcel
     * wrote it. Inserting, removing or reordering a read without the same change in writeToParcel
     * shifts every later value, so it either lands in the wrong field or fails on a type mismatch.
     * Strings and nested objects come back null wherever null was written.
     */
    public Data(Parcel in) {
        // Booleans travel as one byte: any nonzero value is true. For example, 1 gives true and 0
        // gives false.
        isscheduletrip = in.readByte() != 0;
        totalpayble = in.readString();
        // The Cost class loader lets the Parcel find the concrete class recorded with the object.
        // The same pattern is used for each nested object below. A null written by writeParcelable
        // comes back as null.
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
        expectedeta = in.readParcelable(Expectedeta.class.getClassLoader());
        stopsduration = in.readParcelable(Stopsduration.class.getClassLoader());
        truck = in.readParcelable(Truck.class.getClassLoader());
        capacity = in.readParcelable(Capacity.class.getClassLoader());
        contractor = in.readParcelable(Contractor.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        source = in.readParcelable(Source.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        radius = in.readString();
        consignor = in.readParcelable(Consignor.class.getClassLoader());
        consignee = in.readParcelable(Consignee.class.getClassLoader());
        // The typed-list format stores no class name per element, so the CREATOR passed here must
        // be for the exact type written at this position. A list written as null is read back as
        // null rather than as an empty list.
        directionPoints = in.createTypedArrayList(DirectionPoints.CREATOR);
        wayPoints = in.createTypedArrayList(WayPoints.CREATOR);
        estimatedeta = in.readParcelable(Estimatedeta.class.getClassLoader());
        simtrack = in.readParcelable(Simtrack.class.getClassLoader());
        routeid = in.readString();
        // Reads the presence byte that writeToParcel put in front of the nullable Integer. A 0
        // means null, and no int follows. For example, a radius of 150 was written as the byte 1
        // followed by the int 150, so this branch reads the 150. A null radius was written as the
        // single byte 0.
        if (in.readByte() == 0) {
            touchpointradius = null;
        } else {
            touchpointradius = in.readInt();
        }
        // The touchpoints list sits between the radius flag and the two counts. Its position must
        // match the writeTypedList call in writeToParcel.
        touchpoints = in.createTypedArrayList(Touchpoint.CREATOR);
        // Same presence-byte scheme as touchpointradius. tchRchCnt and tchNotRchCnt are each read
        // as a flag byte and then, if the flag is nonzero, an int.
        if (in.readByte() == 0) {
            tchRchCnt = null;
        } else {
            tchRchCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            tchNotRchCnt = null;
        } else {
            tchNotRchCnt = in.readInt();
        }
        destETA = in.readString();
        returntrip = in.readByte() != 0;
        // contype and vehicleSource are plain ints with no presence byte, so they always occupy
        // four bytes at their positions.
        contype = in.readInt();
        materialInfo = in.readParcelable(MaterialInfo.class.getClassLoader());
        tripduration = in.readString();
        material = in.readString();
        mtid = in.readString();
        // Read with readDouble to match writeDouble. Reading it as an int or a float would
        // misalign everything that follows.
        rating = in.readDouble();
        bookingref = in.readString();
        tripmodel = in.readString();
        additionaldrivers = in.createTypedArrayList(AdditionalDrivers.CREATOR);
        isTripRecurring = in.readByte() != 0;
        vehicleSource = in.readInt();
        tripinfo = in.readParcelable(Tripinfo.class.getClassLoader());
        autostarttrip = in.readString();
        autoendtrip = in.readString();

        // From here on, the reads follow the last group of writes: portable tracker, the two flag
        // and object pairs for fr and aptr, the closure objects, scheduletype, the two lists and
        // dvconfig.
        portable = in.readParcelable(PortableTracker.class.getClassLoader());
        hasfr = in.readByte() != 0;
        fr = in.readParcelable(FR.class.getClassLoader());
        hasaptr = in.readByte() != 0;
        aptr = in.readParcelable(AppTracking.class.getClassLoader());

        reasonforclosure = in.readParcelable(ReasonForClosure.class.getClassLoader());
        modeofclosure = in.readParcelable(ModeofClosure.class.getClassLoader());
        scheduletype = in.readInt();
        guestInfo = in.createTypedArrayList(GuestInfo.CREATOR);
        frData = in.createTypedArrayList(FrData.CREATOR);
        // dvconfig is the last value in the layout. Anything added to the class must be appended
        // in the same relative place both here and in writeToParcel.
        dvconfig = in.readString();
    }

    /**
     * Writes each field in the order the Parcel constructor reads it back. flags is passed to
     * every nested writeParcelable, so nested objects receive the same flags.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // true becomes 1 and false becomes 0. The constructor turns any nonzero byte back into
        // true.
        dest.writeByte((byte) (isscheduletrip ? 1 : 0));
        dest.writeString(totalpayble);
        // writeParcelable records the object's class name before its contents, or writes a null
        // marker when the field is null. That lets the constructor restore a null Cost.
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
        dest.writeParcelable(contractor, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(source, flags);
        dest.writeParcelable(customer, flags);
        dest.writeString(radius);
        dest.writeParcelable(consignor, flags);
        dest.writeParcelable(consignee, flags);
        // writeTypedList writes the element count and each element without its class name. For a
        // null list it writes a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(directionPoints);
        dest.writeTypedList(wayPoints);
        dest.writeParcelable(estimatedeta, flags);
        dest.writeParcelable(simtrack, flags);
        dest.writeString(routeid);
        // A nullable Integer cannot go straight to writeInt, because unboxing null throws. The
        // flag byte 0 stands for null, and 1 is followed by the value. For example, null writes
        // just 0, while 25 writes 1 and then 25.
        if (touchpointradius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(touchpointradius);
        }
        dest.writeTypedList(touchpoints);
        // Same flag-and-value encoding for the reached-touchpoint count.
        if (tchRchCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tchRchCnt);
        }
        // Same flag-and-value encoding for the not-reached count.
        if (tchNotRchCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tchNotRchCnt);
        }
        dest.writeString(destETA);
        dest.writeByte((byte) (returntrip ? 1 : 0));
        dest.writeInt(contype);
        dest.writeParcelable(materialInfo, flags);
        dest.writeString(tripduration);
        dest.writeString(material);
        dest.writeString(mtid);
        // rating is written as a double. It is never null because the field is primitive.
        dest.writeDouble(rating);
        dest.writeString(bookingref);
        dest.writeString(tripmodel);
        dest.writeTypedList(additionaldrivers);
        dest.writeByte((byte) (isTripRecurring ? 1 : 0));
        dest.writeInt(vehicleSource);
        dest.writeParcelable(tripinfo, flags);
        dest.writeString(autostarttrip);
        dest.writeString(autoendtrip);


        // portable, fr, aptr and the two closure objects may each be null. writeParcelable stores
        // a null marker for them, which the constructor's readParcelable turns back into null.
        dest.writeParcelable(portable, flags);
        dest.writeByte((byte) (hasfr ? 1 : 0));
        dest.writeParcelable(fr, flags);
        dest.writeByte((byte) (hasaptr ? 1 : 0));
        dest.writeParcelable(aptr, flags);
        dest.writeParcelable(reasonforclosure, flags);
        dest.writeParcelable(modeofclosure, flags);
        dest.writeInt(scheduletype);
        dest.writeTypedList(guestInfo);
        dest.writeTypedList(frData);
        // The final write, matching the final read in the constructor.
        dest.writeString(dvconfig);
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static CREATOR field to rebuild the object from a Parcel, and it must
     * be named exactly CREATOR. createFromParcel passes the Parcel to the constructor above.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            // Delegates all reading to the Parcel constructor, so the field order there is what
            // this returns.
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            // Allocates an array of the requested size with every slot null. The framework fills
            // it when an array of this type is unparcelled.
            return new Data[size];
        }
    };
}
