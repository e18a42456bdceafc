/*
 * Gson target for one trip record: each field is bound to a JSON key by @SerializedName, nested
 * objects such as source, destination, driver and vehicle are parsed into their own model classes,
 * and waypoints, touchpoints and direction points become typed lists. Nothing is computed here;
 * getters return the parsed values as they are. Any key absent from the JSON leaves null for
 * objects, Strings, lists and Boolean, 0 for int and false for boolean. Unqualified types such as
 * Vehicle, Stopsduration and Tripinfo resolve to classes in
 * com.galsavik.cargodriver.model.currenttrip, while WayPoints and GuestInfo come from the imported
 * packages.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.totaltrips.WayPoints;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;

import java.util.List;

public class CTripData {
    @SerializedName("tripStatusId")
    @Expose
    private int tripStatusId;

    @SerializedName("tripStatusText")
    @Expose
    private String tripStatusText;

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    @SerializedName("bookingref")
    @Expose
    private String bookingref;

    @SerializedName("organization")
    @Expose
    private Organization organization;

    @SerializedName("fr")
    @Expose
    private FRData fr;

    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;

    @SerializedName("tripduration")
    @Expose
    private String tripduration;

    @SerializedName("etaduration")
    @Expose
    private String etaduration;

    @SerializedName("etakms")
    @Expose
    private String etakms;

    @SerializedName("etafare")
    @Expose
    private String etafare;

    @SerializedName("etatime")
    @Expose
    private String etatime;

    @SerializedName("actduration")
    @Expose
    private String actduration;

    @SerializedName("actkms")
    @Expose
    private String actkms;

    @SerializedName("actfare")
    @Expose
    private String actfare;

    @SerializedName("buffduration")
    @Expose
    private String buffduration;

    /**
     * Stopsduration resolves to this package's class, since no import names the
     * createtrip.response one.
     */
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;

    @SerializedName("acttime")
    @Expose
    private String acttime;

    @SerializedName("toteta")
    @Expose
    private String toteta;

    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;

    /**
     * Boxed Boolean, so a missing key yields null, and unboxing it in a condition throws
     * NullPointerException; isscheduletrip behaves the same.
     */
    @SerializedName("isthirdparty")
    @Expose
    private Boolean isthirdparty;
    @SerializedName("isscheduletrip")
    @Expose
    private Boolean isscheduletrip;

    @SerializedName("consignee")
    @Expose
    private Consignee consignee;

    @SerializedName("consignor")
    @Expose
    private Consignor consignor;

    @SerializedName("contractor")
    @Expose
    private Contractor contractor;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;

    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;

    @SerializedName("cancelby")
    @Expose
    private String cancelby;

    @SerializedName("createdby")
    @Expose
    private String createdby;

    @SerializedName("routeid")
    @Expose
    private String routeid;

    /**
     * hasfr and hasaptr are primitives and read false when absent, unlike the boxed flags above.
     */
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;

    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;

    /**
     * Reports only the parsed flag; aptr is bound separately and can be null even when this
     * returns true.
     */
    public boolean isHasaptr() {
        return hasaptr;
    }

    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;

    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    @SerializedName("billingtype")
    @Expose
    private String billingtype;

    @SerializedName("appsource")
    @Expose
    private String appsource;

    @SerializedName("source")
    @Expose
    private Source source;

    /**
     * A decimal estimatedDistance in the JSON fails the whole parse, because the field is an int.
     */
    @SerializedName("estimatedDistance")
    @Expose
    private int estimatedDistance;

    @SerializedName("destDist")
    @Expose
    private String destDist;

    @SerializedName("destETA")
    @Expose
    private String destETA;

    @SerializedName("portable")
    @Expose
    private PortableTracker portable;

    @SerializedName("destination")
    @Expose
    private Destination destination;

    @SerializedName("estimatedETA")
    @Expose
    private EstimatedETA estimatedETA;

    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    @SerializedName("modeofclosure")
    @Expose
    private ModeofClosure modeofclosure;

    @SerializedName("reasonforclosure")
    @Expose
    private ReasonForClosure reasonforclosure;

    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;

    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;

    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;

    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;

    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;

    @SerializedName("returntrip")
    @Expose
    private String returntrip;

    @SerializedName("cost")
    @Expose
    private Cost cost;

    @SerializedName("radius")
    @Expose
    private String radius;

    @SerializedName("truck")
    @Expose
    private Truck truck;

    @SerializedName("expectedETA")
    @Expose
    private ExpectedETA expectedETA;

    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;

    @SerializedName("adminid")
    @Expose
    private String adminid;

    /**
     * WayPoints comes from the totaltrips package, not this one.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints = null;

    /**
     * The underscore keys tch_rch_Cnt and tch_not_rch_Cnt bind to the camel-case fields only
     * through these annotations.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private int tchRchCnt;

    /**
     * Returns actkms as raw text, so numeric use needs parsing and a null check.
     */
    public String getActkms() {
        return actkms;
    }

    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private int tchNotRchCnt;

    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;

    /**
     * These lists stay null when their keys are absent and become empty lists for [], so the list
     * getters below can return null.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints = null;

    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;

    @SerializedName("capacity")
    @Expose
    private Capacity capacity;

    public List<WayPoints> getWaypoints() {
        return waypoints;
    }

    public List<Touchpoint> getTouchpoints() {
        return touchpoints;
    }

    /**
     * The field is declared after this getter; Java allows that and Gson binds by key, so position
     * does not matter.
     */
    public String getTripstarttime() {
        return tripstarttime;
    }

    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;

    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;

    @SerializedName("createddate")
    @Expose
    private String createddate;

    /**
     * GuestInfo is imported from the fleetowner models package, so changes there alter how this
     * key parses.
     */
    @SerializedName("guestInfo")
    @Expose
    private List<GuestInfo> guestInfo;

    public String getPickupdate() {
        return pickupdate;
    }

    public String getBookingid() {
        return bookingid;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;

    public String getTripStatusText() {
        return tripStatusText;
    }

    public String getRouteid() {
        return routeid;
    }

    public int getTchRchCnt() {
        return tchRchCnt;
    }

    public String getAdminid() {
        return adminid;
    }

    /**
     * Returns com.galsavik.cargodriver.model.currenttrip.Vehicle, not the createtrip.response
     * class, because no import names another Vehicle.
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    @SerializedName("referenceid")
    @Expose
    private String referenceid;

    public Source getSource() {
        return source;
    }

    public Destination getDestination() {
        return destination;
    }

    public EstimatedETA getEstimatedETA() {
        return estimatedETA;
    }

    public Consignor getConsignor() {
        return consignor;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public Driver getDriver() {
        return driver;
    }

    public PortableTracker getPortable() {
        return portable;
    }

    /**
     * vehicleSource is a primitive int, so a missing key reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    public int getVehicleSource() {
        return vehicleSource;
    }

    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
}
