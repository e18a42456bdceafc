/*
 * Maps the whole create-trip response record through Gson. Scalar flags, text and counters sit
 * directly on this class, while parties, places, ETAs, readings and tracking details are nested
 * objects or lists of them. Gson fills the fields by reflection from the @SerializedName keys, so
 * Java names can differ from the JSON; for example __v becomes version and _id becomes id. Callers
 * read the result only through the nine getters at the end, which return the stored references
 * without converting them. A key absent from the JSON leaves its field at the Java default: null,
 * false or 0.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AppTracking;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.PortableTracker;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Touchpoints;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints;

import java.util.List;

/**
 * Root payload of the create-trip response. Several nested types come from
 * com.galsavik.fleetowner.models.create_trip.create_trip_new, so edits there change how this object
 * parses.
 */
public class Data {

    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    /**
     * mtid is boolean here, while Materials and Materialinfo hold the same key as a string. Each
     * class sets its own type, so the same key parses differently per object.
     */
    @SerializedName("mtid")
    @Expose
    private boolean mtid;
    @SerializedName("startsource")
    @Expose
    private String startsource;
    @SerializedName("endsource")
    @Expose
    private String endsource;
    @SerializedName("isnotify")
    @Expose
    private boolean isnotify;
    @SerializedName("istripsummaryreport")
    @Expose
    private boolean istripsummaryreport;
    @SerializedName("ismastercargotripsummary")
    @Expose
    private boolean ismastercargotripsummary;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    /**
     * mcode is likewise boolean here but a string in the material classes.
     */
    @SerializedName("mcode")
    @Expose
    private boolean mcode;
    @SerializedName("interruptedsource")
    @Expose
    private String interruptedsource;
    @SerializedName("dropdate")
    @Expose
    private String dropdate;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    /**
     * int counters such as vehcount read JSON numbers. A fractional value like 2.5 makes Gson
     * throw JsonSyntaxException rather than truncate it.
     */
    @SerializedName("vehcount")
    @Expose
    private int vehcount;
    @SerializedName("material")
    @Expose
    private boolean material;
    /**
     * radius is stored as text and touchpointradius as an int, so code reading both has to convert
     * one before comparing them.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("advanceamt")
    @Expose
    private String advanceamt;
    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;
    @SerializedName("pickcount")
    @Expose
    private int pickcount;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("customerupdatedby")
    @Expose
    private String customerupdatedby;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("customeriddesc")
    @Expose
    private String customeriddesc;
    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;
    /**
     * A JSON array of strings becomes a List, which Gson builds as an ArrayList by default. A
     * missing key leaves the field null, not an empty list.
     */
    @SerializedName("ewaybills")
    @Expose
    private List<String> ewaybills;
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    /**
     * The JSON key is camel-case isTripRecurring while the field is lower-case. Renaming the field
     * is harmless, but changing the annotation string breaks the mapping.
     */
    @SerializedName("isTripRecurring")
    @Expose
    private boolean istriprecurring;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("capacitydesc")
    @Expose
    private String capacitydesc;
    @SerializedName("bookingstsdesc")
    @Expose
    private String bookingstsdesc;
    @SerializedName("clientsourcedesc")
    @Expose
    private String clientsourcedesc;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("cancelsource")
    @Expose
    private String cancelsource;
    @SerializedName("customercreatedby")
    @Expose
    private String customercreatedby;
    /**
     * totaletasec is an int, so a value above 2,147,483,647 makes Gson fail the parse instead of
     * wrapping around.
     */
    @SerializedName("totaletasec")
    @Expose
    private int totaletasec;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("contyp")
    @Expose
    private int contyp;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("clientsource")
    @Expose
    private String clientsource;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    /**
     * destDist and destETA are read as strings here, unlike curDist and estimatedDistance further
     * down, which are ints.
     */
    @SerializedName("destDist")
    @Expose
    private String destdist;
    @SerializedName("destETA")
    @Expose
    private String desteta;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("pmode")
    @Expose
    private String pmode;

    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints;
    @SerializedName("destinationETA")
    @Expose
    private Destinationeta destinationeta;
    /**
     * __v and _id keep their leading underscores in the JSON. The annotation strings must match
     * them character for character, because Gson matches keys exactly.
     */
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("transporter")
    @Expose
    private Transporter transporter;
    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("pt")
    @Expose
    private PortableTracker pt;
    @SerializedName("recurringData")
    @Expose
    private RecurringDataResponse recurringData;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("isSTAbreach")
    @Expose
    private boolean isSTAbreach;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("tripRecurringType")
    @Expose
    private String tripRecurringType;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("triprating")
    @Expose
    private Triprating triprating;
    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("materialInfo")
    @Expose
    private Materialinfo materialinfo;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionaldrivers;
    /**
     * direction_points becomes a list of DirectionPoints, whose coordinates are doubles, unlike
     * the string lat and lon in Source and Destination.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    /**
     * expectedETA, estimatedETA and destinationETA use three separate types. Expectedeta's value
     * is a double while the other two hold ints, so a fractional value parses only in the first.
     */
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;
    @SerializedName("curDist")
    @Expose
    private int curDist;
    @SerializedName("tripupdated")
    @Expose
    private Tripupdated tripupdated;
    @SerializedName("estimatedDistance")
    @Expose
    private int estimateddistance;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoints> touchpoints;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("tripStatus")
    @Expose
    private String tripstatus;
    /**
     * sts is boolean, so a missing key reads as false and cannot be told apart from an explicit
     * false.
     */
    @SerializedName("sts")
    @Expose
    private boolean sts;
    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;

    /**
     * Returns the creation date exactly as the server sent it; no parsing or formatting happens
     * here.
     */
    public String getCreateddate() {
        return createddate;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public String getBookingid() {
        return bookingid;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    /**
     * Returns the parsed nested object itself, not a copy, so changes made through it are seen by
     * every holder of this Data.
     */
    public Vehicle getVehicle() {
        return vehicle;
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

    public Customer getCustomer() {
        return customer;
    }
}
