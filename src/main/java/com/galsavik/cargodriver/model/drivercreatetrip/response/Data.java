/*
 * Models a trip payload as Gson reads it: flat trip attributes sit beside nested objects for the
 * parties, route, vehicle, driver, ETAs and costs, each bound to the JSON key in its
 * @SerializedName. Several nested types, among them WayPoints, Touchpoints, AdditionalDrivers,
 * PortableTracker and AppTracking, come from the imported create_trip_new package rather than this
 * one. Changing those classes therefore changes how this payload parses too. Primitive fields fall
 * back to false or 0 when their key is missing or null, while object, String and List fields stay
 * null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AppTracking;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.PortableTracker;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Touchpoints;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints;

import java.util.List;

public class Data {

    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * mcode, material and mtid are booleans here, while Materialinfo and Materials hold keys of
     * the same names as Strings. A JSON string under these keys goes through Boolean.parseBoolean,
     * so anything but "true" becomes false.
     */
    @SerializedName("mcode")
    @Expose
    private boolean mcode;
    @SerializedName("material")
    @Expose
    private boolean material;
    @SerializedName("mtid")
    @Expose
    private boolean mtid;
    @SerializedName("isSTAbreach")
    @Expose
    private boolean isSTAbreach;
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;
    @SerializedName("sts")
    @Expose
    private boolean sts;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    /**
     * Read from isTripRecurring. The details arrive separately under recurringData and
     * tripRecurringType and are not checked against this flag.
     */
    @SerializedName("isTripRecurring")
    @Expose
    private boolean istriprecurring;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    @SerializedName("startsource")
    @Expose
    private String startsource;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;
    @SerializedName("capacitydesc")
    @Expose
    private String capacitydesc;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    /**
     * actfare, etakms, advanceamt, etafare and totalpayble are Strings, so JSON numbers are kept
     * as text and any arithmetic needs a parse first.
     */
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("advanceamt")
    @Expose
    private String advanceamt;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("customerupdatedby")
    @Expose
    private String customerupdatedby;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("clientsource")
    @Expose
    private String clientsource;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    /**
     * The key is spelled totalpayble, and the JSON must use that exact spelling for the value to
     * land here.
     */
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    /**
     * Each element is parsed as the imported WayPoints type. A missing key leaves the list null
     * rather than empty, so callers must check before iterating.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("endsource")
    @Expose
    private String endsource;
    @SerializedName("dropdate")
    @Expose
    private String dropdate;
    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("customercreatedby")
    @Expose
    private String customercreatedby;
    @SerializedName("interruptedsource")
    @Expose
    private String interruptedsource;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("__v")
    @Expose
    private int V;
    @SerializedName("vehcount")
    @Expose
    private int vehcount;
    @SerializedName("clientsourcedesc")
    @Expose
    private String clientsourcedesc;
    @SerializedName("isnotify")
    @Expose
    private boolean isnotify;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("customeriddesc")
    @Expose
    private String customeriddesc;
    @SerializedName("contyp")
    @Expose
    private int contyp;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    /**
     * totaletasec, curDist, estimatedDistance and the other int fields take whole JSON numbers. A
     * fractional value such as 12.5 makes Gson throw a JsonSyntaxException instead of truncating
     * it.
     */
    @SerializedName("totaletasec")
    @Expose
    private int totaletasec;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("cancelsource")
    @Expose
    private String cancelsource;
    @SerializedName("curDist")
    @Expose
    private int curDist;
    /**
     * Destinationeta and Estimatedeta hold an int value, whereas expectedETA uses Expectedeta with
     * a double. Only the latter accepts a fractional number.
     */
    @SerializedName("destinationETA")
    @Expose
    private Destinationeta destinationeta;
    @SerializedName("istripsummaryreport")
    @Expose
    private boolean istripsummaryreport;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("bookingstsdesc")
    @Expose
    private String bookingstsdesc;
    @SerializedName("pt")
    @Expose
    private PortableTracker pt;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("estimatedDistance")
    @Expose
    private int estimateddistance;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;
    @SerializedName("triprating")
    @Expose
    private Triprating triprating;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("pickcount")
    @Expose
    private int pickcount;
    /**
     * destDist is a String, while curDist above is an int, so the two cannot be compared without
     * converting one of them.
     */
    @SerializedName("destDist")
    @Expose
    private String destdist;
    /**
     * A double, so a fractional rating such as 4.5 is kept; a missing key reads as 0.0.
     */
    @SerializedName("rating")
    @Expose
    private double rating;
    /**
     * A plain list of strings. Destination carries its own EWB list as objects with number and
     * validity.
     */
    @SerializedName("ewaybills")
    @Expose
    private List<String> ewaybills;
    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;
    @SerializedName("ismastercargotripsummary")
    @Expose
    private boolean ismastercargotripsummary;
    @SerializedName("destETA")
    @Expose
    private String desteta;
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoints> touchpoints;
    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionaldrivers;
    /**
     * Read from direction_points. Each element holds lng and lat as doubles, unlike the String
     * coordinates of the party blocks.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    /**
     * Read from the camel-case key tripStatus and kept as text.
     */
    @SerializedName("tripStatus")
    @Expose
    private String tripstatus;
    @SerializedName("recurringData")
    @Expose
    private RecurringDataResponse recurringData;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("tripupdated")
    @Expose
    private Tripupdated tripupdated;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;
    @SerializedName("pmode")
    @Expose
    private String pmode;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("tripRecurringType")
    @Expose
    private String tripRecurringType;
    /**
     * Read from materialInfo. It is a single Materialinfo object, not a list.
     */
    @SerializedName("materialInfo")
    @Expose
    private Materialinfo materialinfo;
    @SerializedName("transporter")
    @Expose
    private Transporter transporter;
}
