/*
 * Maps a whole trip JSON object onto Strings, primitives and nested types such as Vehicle, Driver,
 * Touchpoint lists and FRData, keyed by each @SerializedName. Fields are private and Gson fills
 * them reflectively, so renaming a Java field does no harm but changing an annotation string
 * breaks that key's mapping. @Expose matters only when the Gson instance excludes fields without
 * it, and every field here carries it. Callers read a few values through getters after parsing.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.totaltrips.WayPoints;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;

import java.util.List;

public class PTripData {

    /**
     * Most scalar fields are Strings, so Gson stores numbers and booleans from the JSON as text,
     * and no parsing happens here.
     */
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    @SerializedName("buffduration")
    @Expose
    private String buffduration;
    @SerializedName("actduration")
    @Expose
    private String actduration;
    @SerializedName("etaduration")
    @Expose
    private String etaduration;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    /**
     * Nested objects such as this one stay null when the JSON omits their key, so callers of
     * getVehicle and similar reads need a null check.
     */
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("modeofclosure")
    @Expose
    private ModeofClosure modeofclosure;
    @SerializedName("reasonforclosure")
    @Expose
    private ReasonForClosure reasonforclosure;
    @SerializedName("truck")
    @Expose
    private Truck truck;
    /**
     * material is a plain String, separate from the structured MaterialInfo read under
     * "materialInfo" further down.
     */
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("returntrip")
    @Expose
    private String returntrip;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("referenceid")
    @Expose
    private String referenceid;
    /**
     * isthirdparty and isscheduletrip are boxed Booleans, so they are null, not false, when their
     * keys are missing.
     */
    @SerializedName("isthirdparty")
    @Expose
    private Boolean isthirdparty;
    @SerializedName("isscheduletrip")
    @Expose
    private Boolean isscheduletrip;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    /**
     * The Java names differ from the JSON keys here; "tch_rch_Cnt" and "tch_not_rch_Cnt" bind
     * through the annotations, and as ints both read 0 when absent.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private int tchRchCnt;
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private int tchNotRchCnt;
    /**
     * The list fields start as null and stay null when their key is missing; they do not become
     * empty lists.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;
    /**
     * The element type is imported from the totaltrips model package, so changes to WayPoints
     * alter how this key parses.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints = null;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A primitive int: a missing "vehicleSource" reads 0, which getVehicleSource returns
     * unchanged.
     */
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints = null;
    /**
     * radius is a String, while touchpointradius above is an int bound to its own key.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("portable")
    @Expose
    private PortableTracker portable;
    /**
     * GuestInfo is imported from a package outside this model, so its field mapping is set there.
     */
    @SerializedName("guestInfo")
    @Expose
    private List<GuestInfo> guestInfo = null;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    /**
     * Despite its accessor-like name, getdriverconsent is a plain field that Gson fills from the
     * key of the same name; it is a String, unlike Driver's boolean driverconsent.
     */
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    /**
     * hasfr and hasaptr are primitives, so both read false when missing; isHasaptr returns that
     * flag without looking at the aptr object.
     */
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;
    /**
     * tripStatusId reads 0 when absent, while tripStatusText stays null.
     */
    @SerializedName("tripStatusId")
    @Expose
    private int tripStatusId;
    @SerializedName("tripStatusText")
    @Expose
    private String tripStatusText;
    @SerializedName("expectedETA")
    @Expose
    private ExpectedETA expectedETA;
    @SerializedName("fr")
    @Expose
    private FRData fr;
    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;
    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;
    @SerializedName("destETA")
    @Expose
    private String destETA;
    @SerializedName("destDist")
    @Expose
    private String destDist;
    @SerializedName("estimatedETA")
    @Expose
    private EstimatedETA estimatedETA;
    /**
     * estimatedDistance is an int, whereas destDist above is a String.
     */
    @SerializedName("estimatedDistance")
    @Expose
    private int estimatedDistance;
    @SerializedName("customer")
    @Expose
    private Customer customer;

    public int getVehicleSource() {
        return vehicleSource;
    }

    public boolean isHasaptr() {
        return hasaptr;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public String getActkms() {
        return actkms;
    }

    public String getTripstarttime() {
        return tripstarttime;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getBookingid() {
        return bookingid;
    }

    /**
     * Returns the raw bookingsts String; nothing here relates it to tripStatusId or
     * tripStatusText.
     */
    public String getBookingsts() {
        return bookingsts;
    }

    public String getTripStatusText() {
        return tripStatusText;
    }
}
