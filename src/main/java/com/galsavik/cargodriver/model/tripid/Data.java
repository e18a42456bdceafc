/*
 * Gson model of a full trip record, filled by reflection from the JSON keys named in
 * @SerializedName. It nests this package's party, route, vehicle, closure and tracking types,
 * together with waypoint, touchpoint, estimated-ETA and guest-info types from other packages.
 * Getters hand back the stored values and list references unchanged. A missing key therefore
 * surfaces as null for objects, lists and strings, 0 for ints and false for booleans. Distances,
 * durations, fares and times mostly stay strings as sent, leaving parsing to callers.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.get_trips.EstimatedETA;
import com.galsavik.cargodriver.model.get_trips.Touchpoint;
import com.galsavik.cargodriver.model.totaltrips.WayPoints;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;

import java.util.List;

public class Data
{
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("truck")
    @Expose
    private Truck truck;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    /**
     * totalpayble is the JSON key spelling and must match it exactly for Gson to fill this field.
     */
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;

    /**
     * modeofclosure and reasonforclosure are nested objects that stay null when the trip JSON
     * omits them.
     */
    @SerializedName("modeofclosure")
    @Expose
    private ModeofClosure modeofclosure;

    @SerializedName("reasonforclosure")
    @Expose
    private ReasonForClosure reasonforclosure;

    /**
     * The element type WayPoints comes from the totaltrips package, not this one. getWayPoints()
     * returns this list itself, so any changes a caller makes alter this object.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> wayPoints;

    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    /**
     * destETA is a plain string, separate from the expectedETA and estimatedETA objects further
     * down.
     */
    @SerializedName("destETA")
    @Expose
    private String destETA;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;
    /**
     * Primitive flag, so an absent key reads as false, and getIsscheduletrip() returns it
     * unchanged.
     */
    @SerializedName("isscheduletrip")
    @Expose
    private boolean isscheduletrip;

    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;

    /**
     * simtrack, portable and aptr are separate nested tracking objects, each null when its key is
     * absent.
     */
    @SerializedName("simtrack")
    @Expose
    private Simtrack simtrack;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("actduration")
    @Expose
    private String actduration;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    /**
     * The key expectedETA maps to this package's Expectedeta, while estimatedETA below uses the
     * EstimatedETA type from get_trips. The two are read as independent objects.
     */
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("estimatedETA")
    @Expose
    private EstimatedETA estimatedeta;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("etaduration")
    @Expose
    private String etaduration;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("buffduration")
    @Expose
    private String buffduration;
    /**
     * The explicit null matches what Gson leaves when the key is absent. getTouchpoints() then
     * returns null rather than an empty list, so iterating without a null check throws
     * NullPointerException.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    /**
     * The touchpoint counts come from the keys tch_rch_Cnt and tch_not_rch_Cnt. As primitive ints
     * they read as 0 when absent, the same as a real zero.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private int tchRchCnt;
    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private int tchNotRchCnt;
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    /**
     * touchpointradius is read as an int, while radius below is read as a string from a different
     * key.
     */
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;
    /**
     * Each DirectionPoint holds its lat and lng as boxed Doubles that may be null, and no getter
     * exposes this list.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints;
    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("portable")
    @Expose
    private PortableTracker portable;
    @SerializedName("referenceid")
    @Expose
    private String referenceid;

    //frData
    @SerializedName("frData")
    @Expose
    private List<FrData> frData = null;
    /**
     * hasfr and fr come from separate keys and nothing here links them, so getFr() may be null
     * even when isHasfr() is true. hasaptr and aptr follow the same pattern.
     */
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;
    @SerializedName("fr")
    @Expose
    private FR fr;
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;

    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionalDrivers;

    /**
     * GuestInfo is taken from the fleetowner models package, so this model depends on that
     * module's type.
     */
    @SerializedName("guestInfo")
    @Expose
    private List<GuestInfo> guestInfo;

    /**
     * Primitive int, so an absent vehicleSource key gives 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;

    public int getVehicleSource()
    {
        return vehicleSource;
    }

    public boolean isHasaptr()
    {
        return hasaptr;
    }

    public AppTracking getAptr()
    {
        return aptr;
    }

    public boolean isHasfr()
    {
        return hasfr;
    }

    public FR getFr()
    {
        return fr;
    }

    public List<AdditionalDrivers> getAdditionalDrivers()
    {
        return additionalDrivers;
    }

    public PortableTracker getPortable()
    {
        return portable;
    }

    public String getMtid()
    {
        return mtid;
    }

    public MaterialInfo getMaterialInfo()
    {
        return materialInfo;
    }


    public String getTripduration()
    {
        return tripduration;
    }

    public String getDestETA()
    {
        return destETA;
    }

    public List<Touchpoint> getTouchpoints()
    {
        return touchpoints;
    }

    public int getTchRchCnt()
    {
        return tchRchCnt;
    }

    public int getTchNotRchCnt()
    {
        return tchNotRchCnt;
    }

    public boolean getIsscheduletrip()
    {
        return isscheduletrip;
    }

    public String getTotalpayble()
    {
        return totalpayble;
    }

    public Cost getCost()
    {
        return cost;
    }

    public String getBillingtype()
    {
        return billingtype;
    }

    public String getBuffduration()
    {
        return buffduration;
    }

    public EstimatedETA getEstimatedeta()
    {
        return estimatedeta;
    }

    public Readingkm getReadingkm()
    {
        return readingkm;
    }

    public String getToteta()
    {
        return toteta;
    }

    public String getCreatedby()
    {
        return createdby;
    }

    public String getCreateddate()
    {
        return createddate;
    }

    public String getBookingtext()
    {
        return bookingtext;
    }

    public String getBookingsts()
    {
        return bookingsts;
    }

    public String getBookingid()
    {
        return bookingid;
    }

    public String getAppsource()
    {
        return appsource;
    }

    public String getAdminid()
    {
        return adminid;
    }

    public String getMaterial()
    {
        return material;
    }

    public boolean getIsthirdparty()
    {
        return isthirdparty;
    }

    public String getReferenceid()
    {
        return referenceid;
    }

    public String getGetdriverconsent()
    {
        return getdriverconsent;
    }

    public String getTripselecttype()
    {
        return tripselecttype;
    }

    public String getPickupdate()
    {
        return pickupdate;
    }

    public String getTripendtime()
    {
        return tripendtime;
    }

    public String getTripstarttime()
    {
        return tripstarttime;
    }

    public String getType()
    {
        return type;
    }

    public String getCancelby()
    {
        return cancelby;
    }


    public String getResforcancel()
    {
        return resforcancel;
    }

    public String getActkms()
    {
        return actkms;
    }

    public String getEtakms()
    {
        return etakms;
    }

    public String getActtime()
    {
        return acttime;
    }

    public String getEtatime()
    {
        return etatime;
    }

    public String getEtafare()
    {
        return etafare;
    }


    public String getActduration()
    {
        return actduration;
    }

    public String getEtaduration()
    {
        return etaduration;
    }

    public Expectedeta getExpectedeta()
    {
        return expectedeta;
    }

    public Stopsduration getStopsduration()
    {
        return stopsduration;
    }

    /**
     * acttime and cancelby sit after the getters but are mapped like every other field, because
     * Gson ignores declaration order. getActtime() and getCancelby() read them.
     */
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;


    public Truck getTruck()
    {
        return truck;
    }

    public Capacity getCapacity()
    {
        return capacity;
    }

    public Vehicle getVehicle()
    {
        return vehicle;
    }

    public Driver getDriver()
    {
        return driver;
    }

    public Destination getDestination()
    {
        return destination;
    }

    public Source getSource()
    {
        return source;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public Consignor getConsignor()
    {
        return consignor;
    }

    public Consignee getConsignee()
    {
        return consignee;
    }

    public List<WayPoints> getWayPoints()
    {
        return wayPoints;
    }


    public ModeofClosure getModeofclosure()
    {
        return modeofclosure;
    }

    public ReasonForClosure getReasonforclosure()
    {
        return reasonforclosure;
    }

    public List<FrData> getFrData()
    {
        return frData;
    }
}
