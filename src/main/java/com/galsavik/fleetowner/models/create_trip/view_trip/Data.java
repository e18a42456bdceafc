/*
 * Describes one record in the data list of a CreateTripResponse, which Gson maps field by field
 * from JSON. Most values, including fares, distances and dates, stay as raw strings. The nested
 * driver, source, destination, vehicle, customer, organization, transporter, trip, rating and ETA
 * objects each map to a small type in this package. The class declares no methods, so its private
 * fields are set and read only by Gson's reflection and by any other reflective access.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data  {


    /**
     * The Java field is named Id but reads the _id key, because Gson matches on the annotation
     * value rather than on the field name.
     */
    @SerializedName("_id")
    @Expose
    private String Id;

    @SerializedName("vendorcreatedby")
    @Expose
    private String vendorcreatedby;

    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("capacity")
    @Expose
    private String capacity;

    @SerializedName("capacitydesc")
    @Expose
    private String capacitydesc;

    @SerializedName("customerid")
    @Expose
    private String customerid;

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    @SerializedName("createdby")
    @Expose
    private String createdby;

    @SerializedName("customeriddesc")
    @Expose
    private String customeriddesc;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    @SerializedName("trucktype")
    @Expose
    private String trucktype;

    @SerializedName("buffeta")
    @Expose
    private String buffeta;

    @SerializedName("cancelby")
    @Expose
    private String cancelby;

    @SerializedName("updatedby")
    @Expose
    private String updatedby;

    @SerializedName("vendorupdatedby")
    @Expose
    private String vendorupdatedby;

    @SerializedName("appsource")
    @Expose
    private String appsource;

    @SerializedName("clientsource")
    @Expose
    private String clientsource;

    @SerializedName("clientsourcedesc")
    @Expose
    private String clientsourcedesc;

    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;

    @SerializedName("bookingstsdesc")
    @Expose
    private String bookingstsdesc;

    @SerializedName("organization")
    @Expose
    private Organization organization;

    /**
     * pickcount, like vehcount, rating, tripassigntype and the version field, is read as an int. A
     * key missing from the JSON leaves it at 0, and a fractional JSON number fails the parse.
     */
    @SerializedName("pickcount")
    @Expose
    private int pickcount;

    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;

    @SerializedName("source")
    @Expose
    private Source source;

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    /**
     * The distance and fare values etakms, etafare, actkms and actfare are String fields, so Gson
     * accepts them whether the JSON sends them as quoted text or as numbers. Callers must parse
     * them before doing arithmetic.
     */
    @SerializedName("etakms")
    @Expose
    private String etakms;

    @SerializedName("etafare")
    @Expose
    private String etafare;

    @SerializedName("acttime")
    @Expose
    private String acttime;

    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("actfare")
    @Expose
    private String actfare;

    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;

    @SerializedName("pmode")
    @Expose
    private String pmode;

    @SerializedName("actkms")
    @Expose
    private String actkms;

    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;

    @SerializedName("advanceamt")
    @Expose
    private String advanceamt;

    /**
     * isnotify, istripsummaryreport, isthirdparty and sts default to false when their keys are
     * absent, so an absent key looks the same as an explicit false.
     */
    @SerializedName("isnotify")
    @Expose
    private boolean isnotify;

    @SerializedName("comments")
    @Expose
    private String comments;

    @SerializedName("istripsummaryreport")
    @Expose
    private boolean istripsummaryreport;

    @SerializedName("isthirdparty")
    @Expose
    private boolean isthirdparty;

    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("triprating")
    @Expose
    private Triprating triprating;

    @SerializedName("transporter")
    @Expose
    private Transporter transporter;

    @SerializedName("toteta")
    @Expose
    private String toteta;

    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;

    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;

    /**
     * expectedETA and estimatedETA share the same value and text shape but map to two different
     * types. Only Estimatedeta can be written to an Android Parcel.
     */
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;

    @SerializedName("destination")
    @Expose
    private Destination destination;

    @SerializedName("estimatedETA")
    @Expose
    private Estimatedeta estimatedeta;

    @SerializedName("vehcount")
    @Expose
    private int vehcount;

    @SerializedName("billingtype")
    @Expose
    private String billingtype;

    @SerializedName("updateddate")
    @Expose
    private String updateddate;

    @SerializedName("material")
    @Expose
    private String material;

    @SerializedName("trip")
    @Expose
    private Trip trip;

    @SerializedName("createddate")
    @Expose
    private String createddate;

    @SerializedName("cost")
    @Expose
    private Cost cost;

    /**
     * Gson matches names case-sensitively, so the JSON key must be exactly tripStatus for this
     * field to be filled.
     */
    @SerializedName("tripStatus")
    @Expose
    private String tripstatus;

    @SerializedName("dropdate")
    @Expose
    private String dropdate;

    /**
     * The __v key is read into version as an int.
     */
    @SerializedName("__v")
    @Expose
    private int version;

    @SerializedName("sts")
    @Expose
    private boolean sts;
}
