/*
 * Root trip record that Gson builds from one JSON object. Scalar trip values arrive mostly as
 * strings, with some ints, doubles and booleans. Nested keys map to small classes such as Source,
 * Destination, Vehicle, Consignor, Consignee and Capacity, and to lists of touchpoints, waypoints,
 * direction points and guests. Apart from the public VehicleStatus field, values are read through
 * the getters at the end. Many fields, including driver, customer, cost and contractor, have no
 * getter here. Missing keys leave objects and lists null and primitives at 0 or false.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.tripid.Expectedeta;
import com.galsavik.fleetowner.models.trips_common_data.GuestInfo;

import java.util.List;

public class Data {
   @SerializedName("readingkm")
   @Expose
   private Readingkm readingkm;
   @SerializedName("stopsduration")
   @Expose
   private Stopsduration stopsduration;
   /**
    * Both touchpoint counts are ints, so an absent count reads 0 and looks the same as a real 0.
    */
   @SerializedName("tch_rch_Cnt")
   @Expose
   private int tchRchCnt;
   @SerializedName("tch_not_rch_Cnt")
   @Expose
   private int tchNotRchCnt;
   @SerializedName("tripstarttime")
   @Expose
   private String tripstarttime;
   @SerializedName("tripendtime")
   @Expose
   private String tripendtime;
   @SerializedName("buffduration")
   @Expose
   private String buffduration;
   @SerializedName("actfare")
   @Expose
   private String actfare;
   @SerializedName("etakms")
   @Expose
   private String etakms;
   @SerializedName("acttime")
   @Expose
   private String acttime;
   @SerializedName("actduration")
   @Expose
   private String actduration;
   @SerializedName("etatime")
   @Expose
   private String etatime;
   @SerializedName("etaduration")
   @Expose
   private String etaduration;
   @SerializedName("etafare")
   @Expose
   private String etafare;
   @SerializedName("actkms")
   @Expose
   private String actkms;
   @SerializedName("tripduration")
   @Expose
   private String tripduration;
   @SerializedName("tripmodel")
   @Expose
   private String tripmodel;
   @SerializedName("toteta")
   @Expose
   private String toteta;
   @SerializedName("mtid")
   @Expose
   private String mtid;
   /**
    * vehicleSource is a primitive, so getVehicleSource returns 0 when the key is missing.
    */
   @SerializedName("vehicleSource")
   @Expose
   private int vehicleSource;
   @SerializedName("additionaldrivers")
   @Expose
   private List<AdditionalDrivers> additionalDrivers;
   @SerializedName("autostarttrip")
   @Expose
   private String autostarttrip;
   /**
    * touchpointradius is an int bound to its own key. The radius field further down is a String
    * from a different key, and the two are never converted into each other.
    */
   @SerializedName("touchpointradius")
   @Expose
   private int touchpointradius;
   /**
    * simtrackingstatus and the simTrackingStatus field below are separate keys because JSON names
    * are case-sensitive. Only this lowercase one has a getter.
    */
   @SerializedName("simtrackingstatus")
   @Expose
   private String simtrackingstatus;
   @SerializedName("isthirdparty")
   @Expose
   private boolean isthirdparty;
   @SerializedName("bookingsts")
   @Expose
   private String bookingsts;
   /**
    * rating is a double, so getRating returns 0.0 both when the key is absent and when the rating
    * really is zero.
    */
   @SerializedName("rating")
   @Expose
   private double rating;
   @SerializedName("totalpayble")
   @Expose
   private String totalpayble;
   @SerializedName("getdriverconsent")
   @Expose
   private String getdriverconsent;
   @SerializedName("bookingtext")
   @Expose
   private String bookingtext;
   @SerializedName("isscheduletrip")
   @Expose
   private boolean isscheduletrip;
   @SerializedName("capacity")
   @Expose
   private Capacity capacity;
   @SerializedName("triprating")
   @Expose
   private Triprating triprating;
   @SerializedName("tripselecttype")
   @Expose
   private String tripselecttype;
   @SerializedName("hasaptr")
   @Expose
   private boolean hasaptr;
   @SerializedName("hasfr")
   @Expose
   private boolean hasfr;
   /**
    * aptr uses the AppTracking class from the currenttrip package, not the get_trips AppTracking
    * class with the same simple name.
    */
   @SerializedName("aptr")
   @Expose
   private com.galsavik.cargodriver.model.currenttrip.AppTracking aptr;
   @SerializedName("createddate")
   @Expose
   private String createddate;
   @SerializedName("createdby")
   @Expose
   private String createdby;
   @SerializedName("appsource")
   @Expose
   private String appsource;
   @SerializedName("direction_points")
   @Expose
   private List<DirectionPoints> directionPoints;
   @SerializedName("bookingid")
   @Expose
   private String bookingid;
   @SerializedName("fr")
   @Expose
   private FR fr;
   @SerializedName("portable")
   @Expose
   private PortableTracker portable;
   @SerializedName("tripinfo")
   @Expose
   private Tripinfo tripinfo;
   @SerializedName("destination")
   @Expose
   private Destination destination;
   @SerializedName("consignee")
   @Expose
   private Consignee consignee;
   @SerializedName("source")
   @Expose
   private Source source;
   @SerializedName("estimatedETA")
   @Expose
   private EstimatedETA estimatedETA;
   @SerializedName("materialInfo")
   @Expose
   private MaterialInfo materialInfo;
   @SerializedName("expectedETA")
   @Expose
   private Expectedeta expectedeta;
   @SerializedName("vehicle")
   @Expose
   private Vehicle vehicle;
   @SerializedName("waypoints")
   @Expose
   private List<WayPoints> waypoints;
   @SerializedName("type")
   @Expose
   private String type;

   @SerializedName("driver")
   @Expose
   private Driver driver;
   @SerializedName("consignor")
   @Expose
   private Consignor consignor;
   @SerializedName("customer")
   @Expose
   private Customer customer;
   @SerializedName("guestInfo")
   @Expose
   private List<GuestInfo> guestInfo;
   @SerializedName("tripStatusText")
   @Expose
   private String tripStatusText;
   @SerializedName("simTrackingStatus")
   @Expose
   private String simTrackingStatus;
   @SerializedName("autoendtrip")
   @Expose
   private String autoendtrip;
   @SerializedName("truck")
   @Expose
   private Truck truck;
   /**
    * The explicit null matches the Java default, so getTouchpoints returns null rather than an
    * empty list when the key is absent.
    */
   @SerializedName("touchpoints")
   @Expose
   private List<Touchpoint> touchpoints = null;
   @SerializedName("contractor")
   @Expose
   private Contractor contractor;
   @SerializedName("trip_substs_desc")
   @Expose
   private String trip_substs_desc;
   /**
    * This public field has no annotations. Gson maps it by its exact name, VehicleStatus, unless
    * it is built with excludeFieldsWithoutExposeAnnotation, in which case Gson skips it. Code can
    * also assign the field directly.
    */
   public String VehicleStatus;

   @SerializedName("reasonforclosure")
   @Expose
    private ReasonForClosure reasonforclosure;

   @SerializedName("modeofclosure")
   @Expose
    private ModeofClosure modeofclosure;

   @SerializedName("resforcancel")
   @Expose
    private String resforcancel;

   @SerializedName("cost")
   @Expose
    private Cost cost;

   @SerializedName("cancelby")
   @Expose
    private String cancelby;

    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    /**
     * referenceid differs from referenceId above only by case, so Gson fills them from two
     * separate keys. Neither has a getter.
     */
    @SerializedName("referenceid")
    @Expose
    private String referenceid;

    @SerializedName("routeid")
    @Expose
    private String routeid;

    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;

    @SerializedName("billingtype")
    @Expose
    private String billingtype;

    /**
     * radius is kept as a String, unlike the int touchpointradius, so any numeric use needs
     * parsing.
     */
    @SerializedName("radius")
    @Expose
    private String radius;

    /**
     * Each getter returns the stored reference unchanged. Nested objects and lists handed out are
     * the same instances Gson created, so changes to them are visible through this Data.
     */
    public String getTrip_substs_desc() {
        return trip_substs_desc;
    }

    public double getRating() {
        return rating;
    }

    public String getMaterial() {
        return material;
    }

    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }
@SerializedName("touchpointradius")
    public String getTripStatusText() {
        return tripStatusText;
    }

    public int getVehicleSource() {
        return vehicleSource;
    }

    public List<Touchpoint> getTouchpoints() {
        return touchpoints;
    }

    /**
     * Returns 0 when tch_rch_Cnt was missing from the JSON.
     */
    public int getTchRchCnt() {
        return tchRchCnt;
    }

    public String getSimtrackingstatus() {
        return simtrackingstatus;
    }

    public String getTotalpayble() {
        return totalpayble;
    }

    public String getBookingtext() {
        return bookingtext;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    public String getBookingid() {
        return bookingid;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public String getTripendtime() {
        return tripendtime;
    }

    public String getTripstarttime() {
        return tripstarttime;
    }

    public String getType() {
        return type;
    }

    public String getActkms() {
        return actkms;
    }

    public Capacity getCapacity() {
        return capacity;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Destination getDestination() {
        return destination;
    }

    public Source getSource() {
        return source;
    }

    public Expectedeta getExpectedeta() {
        return expectedeta;
    }

    public Consignor getConsignor() {
        return consignor;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    /**
     * Returns the public field, which may have been set by Gson or assigned directly by other
     * code.
     */
    public String getVehicleStatus() {
        return VehicleStatus;
    }

    public String getTripmodel() {
        return tripmodel;
    }
}
