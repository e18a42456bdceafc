/*
 * Root object of a trip response, which Gson fills from one JSON document by matching each
 * @SerializedName key to a field. Nested blocks bind into Consignee, Consignor, Contractor, Cost,
 * Customer, Driver and other model classes, and arrays bind into Lists. Nothing here validates or
 * derives values: each field holds what the JSON carried, or the Java default when a key is
 * absent. Getters expose a subset of the fields.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AppTracking;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.PortableTracker;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Touchpoints;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints;

import java.util.List;

public class Data {

    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("__v")
    @Expose
    private int V;
    /**
     * actfare, actkms and acttime are Strings, while curDist and estimatedDistance are ints, so
     * similar figures need parsing in one place and none in the other.
     */
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    /**
     * A List field stays null when its key is missing and becomes empty when the JSON holds [], so
     * callers have to handle both cases before iterating.
     */
    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionaldrivers;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("advanceamt")
    @Expose
    private String advanceamt;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    /**
     * aptr is bound independently of the hasaptr flag, so it can be null while the flag is true;
     * callers of getAptr need a null check.
     */
    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingstsdesc")
    @Expose
    private String bookingstsdesc;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("cancelsource")
    @Expose
    private String cancelsource;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("capacitydesc")
    @Expose
    private String capacitydesc;
    @SerializedName("clientsource")
    @Expose
    private String clientsource;
    @SerializedName("clientsourcedesc")
    @Expose
    private String clientsourcedesc;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * Consignee and consignor bind through separate classes with identical keys, and either one is
     * null when its key is absent.
     */
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    /**
     * int fields such as contyp and curDist fall back to 0 on a missing key, so 0 cannot be told
     * apart from an absent value. Gson also parses a numeric string such as "12" into 12 for these
     * fields.
     */
    @SerializedName("contyp")
    @Expose
    private int contyp;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("curDist")
    @Expose
    private int curDist;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("customercreatedby")
    @Expose
    private String customercreatedby;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("customeriddesc")
    @Expose
    private String customeriddesc;
    @SerializedName("customerupdatedby")
    @Expose
    private String customerupdatedby;
    /**
     * The Java names here drop the camel case of their keys (destDist, destETA, destinationETA).
     * Binding uses only the annotation text, so a key spelled differently in the JSON leaves the
     * field at its default.
     */
    @SerializedName("destDist")
    @Expose
    private String destdist;
    @SerializedName("destETA")
    @Expose
    private String desteta;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("destinationETA")
    @Expose
    private Destinationeta destinationeta;
    /**
     * Each direction_points entry binds to a DirectionPoints holding a lat and lng double pair.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("dropdate")
    @Expose
    private String dropdate;
    @SerializedName("endsource")
    @Expose
    private String endsource;
    @SerializedName("estimatedDistance")
    @Expose
    private int estimateddistance;
    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    /**
     * ewaybills binds only an array of strings; an array of objects in this slot makes Gson throw
     * a JsonSyntaxException instead of filling the list.
     */
    @SerializedName("ewaybills")
    @Expose
    private List<String> ewaybills;
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    /**
     * Boolean flags default to false on a missing key. A string value is read with
     * Boolean.parseBoolean, so any text other than true becomes false.
     */
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;
    @SerializedName("interruptedsource")
    @Expose
    private String interruptedsource;
    @SerializedName("isSTAbreach")
    @Expose
    private boolean isSTAbreach;
    @SerializedName("ismastercargotripsummary")
    @Expose
    private boolean ismastercargotripsummary;
    @SerializedName("isnotify")
    @Expose
    private boolean isnotify;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    @SerializedName("isTripRecurring")
    @Expose
    private boolean istriprecurring;
    @SerializedName("istripsummaryreport")
    @Expose
    private boolean istripsummaryreport;
    /**
     * material, mcode and mtid are booleans here, while DestinationMaterials holds mcode and mtid
     * as Strings, so the same key names carry different JSON types in the two classes.
     */
    @SerializedName("material")
    @Expose
    private boolean material;
    @SerializedName("materialInfo")
    @Expose
    private Materialinfo materialinfo;
    @SerializedName("mcode")
    @Expose
    private boolean mcode;
    @SerializedName("mtid")
    @Expose
    private boolean mtid;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("pickcount")
    @Expose
    private int pickcount;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("pmode")
    @Expose
    private String pmode;
    @SerializedName("pt")
    @Expose
    private PortableTracker pt;
    @SerializedName("radius")
    @Expose
    private String radius;
    /**
     * rating defaults to 0.0, so a rating of 0.0 and a missing key look the same.
     */
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("recurringData")
    @Expose
    private RecurringDataResponse recurringData;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("startsource")
    @Expose
    private String startsource;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("sts")
    @Expose
    private boolean sts;
    /**
     * totaletasec is an int, so Gson throws on a fractional value such as 12.5 or on a number
     * outside the 32-bit range.
     */
    @SerializedName("totaletasec")
    @Expose
    private int totaletasec;
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoints> touchpoints;
    @SerializedName("transporter")
    @Expose
    private Transporter transporter;
    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("tripRecurringType")
    @Expose
    private String tripRecurringType;
    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;
    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("triprating")
    @Expose
    private Triprating triprating;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("tripStatus")
    @Expose
    private String tripstatus;
    @SerializedName("tripupdated")
    @Expose
    private Tripupdated tripupdated;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("vehcount")
    @Expose
    private int vehcount;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints;

    /**
     * Getters return the stored references without copying, so a caller that changes a returned
     * List such as additionaldrivers changes the list inside this Data.
     */
    public boolean isHasaptr() {
        return hasaptr;
    }

    public AppTracking getAptr() {
        return aptr;
    }

    public boolean isHasfr() {
        return hasfr;
    }

    public PortableTracker getPt() {
        return pt;
    }

    public int getVehicleSource() {
        return vehicleSource;
    }

    public List<AdditionalDrivers> getAdditionaldrivers() {
        return additionaldrivers;
    }

    public String getRouteid() {
        return routeid;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public String getBookingid() {
        return bookingid;
    }

    public String getType() {
        return type;
    }

    public boolean getReturntrip() {
        return returntrip;
    }

    public String getRadius() {
        return radius;
    }

    public String getBillingtype() {
        return billingtype;
    }

    public String getTotalpayble() {
        return totalpayble;
    }

    public String getEtatime() {
        return etatime;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    public String getCapacitydesc() {
        return capacitydesc;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getTrucktypedesc() {
        return trucktypedesc;
    }

    public String getTrucktype() {
        return trucktype;
    }

    public Expectedeta getExpectedeta() {
        return expectedeta;
    }

    public Stopsduration getStopsduration() {
        return stopsduration;
    }

    public Trip getTrip() {
        return trip;
    }

    /**
     * Object getters return null when their key was absent, so a chained call such as
     * getCost().getPerunitrate() needs a null check on getCost() first.
     */
    public Cost getCost() {
        return cost;
    }

    public Readingkm getReadingkm() {
        return readingkm;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Materialinfo getMaterialinfo() {
        return materialinfo;
    }

    public Contractor getContractor() {
        return contractor;
    }

    public Driver getDriver() {
        return driver;
    }

    public Destination getDestination() {
        return destination;
    }

    public Source getSource() {
        return source;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public Consignor getConsignor() {
        return consignor;
    }

    public Customer getCustomer() {
        return customer;
    }
}
