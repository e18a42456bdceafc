/*
 * Gson target for one trip record. It gathers booking ids and status, timing and distance strings,
 * fare values, and nested objects for the parties, locations, vehicle, ETAs and materials. A
 * reference field stays null when its key is missing, so every getter returning an object or
 * String can return null. Primitive fields fall back to 0, 0.0 or false when absent, which cannot
 * be told apart from a value that was actually sent. The getters return the stored references
 * directly, so changing a returned object changes this record.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {


    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    /**
     * readingkm is parsed here but has no getter in this class.
     */
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    /**
     * contype is an int, so an absent key reads as 0.
     */
    @SerializedName("contype")
    @Expose
    private int contype;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("etaduration")
    @Expose
    private String etaduration;
    /**
     * The Java field wayPoints binds to the lowercase key "waypoints". Its null initializer equals
     * the default, so an absent key leaves the list null, not empty.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> wayPoints = null;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("tripduration")
    @Expose
    private String tripduration;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("truck")
    @Expose
    private Truck truck;
    @SerializedName("buffduration")
    @Expose
    private String buffduration;
    @SerializedName("triprating")
    @Expose
    private Triprating triprating;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    /**
     * The key "estimatedETA" feeds the field estimatedeta. Gson matches names case-sensitively, so
     * a lowercase "estimatedeta" in the JSON would leave this field null.
     */
    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;
    @SerializedName("actduration")
    @Expose
    private String actduration;
    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("tripStatusText")
    @Expose
    private boolean tripStatusText;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    /**
     * totalpayble stays a string, and its getter returns it unparsed, so any formatting or
     * arithmetic happens in the caller.
     */
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    /**
     * tchRchCnt and tchNotRchCnt are boxed Integers, so an absent key gives null rather than 0.
     * Unboxing one without a null check throws NullPointerException.
     */
    @SerializedName("tch_rch_Cnt")
    @Expose
    private Integer tchRchCnt;
    @SerializedName("estimatedDistance")
    @Expose
    private int estimatedDistance;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    /**
     * "referenceId" and "referenceid" are separate keys, each bound to its own field, because
     * names match exactly. A response may fill either, both or neither.
     */
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("tch_not_rch_Cnt")
    @Expose
    private Integer tchNotRchCnt;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * touchpoints is null when the key is missing, so check it before iterating.
     */
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoint> touchpoints = null;
    @SerializedName("tripStatusId")
    @Expose
    private int tripStatusId;
    @SerializedName("transporter")
    @Expose
    private Transporter transporter;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("referenceid")
    @Expose
    private String referenceid;
    @SerializedName("destDist")
    @Expose
    private String destDist;
    @SerializedName("destETA")
    @Expose
    private String destETA;
    @SerializedName("isscheduletrip")
    @Expose
    private boolean isscheduletrip;
    /**
     * direction_points has no initializer but defaults to null exactly like the other lists.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoint> directionPoints;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    /**
     * touchpointradius is a primitive int and reads as 0 when absent.
     */
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public String getTotalpayble() {
        return totalpayble;
    }

    /**
     * Returns null when "cost" is missing, so a chained getCost().getTotalunits() throws unless
     * checked first.
     */
    public Cost getCost() {
        return cost;
    }

    public String getBillingtype() {
        return billingtype;
    }

    /**
     * The date and time getters return raw strings; any parsing or formatting is left to the
     * caller.
     */
    public String getCreateddate() {
        return createddate;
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

    public String getMaterial() {
        return material;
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

    public String getActkms() {
        return actkms;
    }

    public String getEtakms() {
        return etakms;
    }

    /**
     * Returns null when the JSON lacked the exact key "expectedETA".
     */
    public Expectedeta getExpectedeta() {
        return expectedeta;
    }

    public Truck getTruck() {
        return truck;
    }

    public Capacity getCapacity() {
        return capacity;
    }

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
