/*
 * Gson model for a trip record that maps the same JSON keys as CTripData except fr, hasfr,
 * modeofclosure, reasonforclosure, guestInfo and vehicleSource, and declares no getters or
 * setters. Nested objects and lists are parsed into this package's model classes, with WayPoints
 * imported from the totaltrips package. Any key missing from the JSON leaves its field at the Java
 * default: null for objects, Strings, lists and Boolean, 0 for int and false for boolean.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.totaltrips.WayPoints;

import java.util.List;

public class Data {
    /**
     * tripStatusId is a primitive int, so a missing key and a real 0 both read as 0;
     * tripStatusText carries the status text separately.
     */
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

    /**
     * bookingsts sits right after bookingref here but later in CTripData; Gson binds by key, not
     * by declaration order, so reordering fields changes nothing in parsing.
     */
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;

    @SerializedName("organization")
    @Expose
    private Organization organization;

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
     * isthirdparty and isscheduletrip are boxed Boolean, so a missing key gives null rather than
     * false, and unboxing it throws NullPointerException.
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
     * hasaptr is a primitive boolean and reads false when absent, unlike the boxed flags above;
     * aptr is parsed on its own and can be null whatever this flag says.
     */
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;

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
     * estimatedDistance is an int, so a decimal distance in the JSON makes the whole parse fail,
     * while destDist keeps its value as text.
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

    /**
     * radius is a String while touchpointradius further down is an int, so the two keys accept
     * different JSON forms.
     */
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

    @SerializedName("referenceid")
    @Expose
    private String referenceid;

    /**
     * The JSON keys tch_rch_Cnt and tch_not_rch_Cnt use underscores; these annotations bind them
     * to the camel-case fields.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private int tchRchCnt;

    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private int tchNotRchCnt;

    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;

    @SerializedName("capacity")
    @Expose
    private Capacity capacity;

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
     * The three lists stay null when their keys are absent, while an empty JSON array gives an
     * empty list, so callers must check for null before iterating.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints = null;

    /**
     * direction_points binds to directionPoints only through this annotation.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints = null;

    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;
}
