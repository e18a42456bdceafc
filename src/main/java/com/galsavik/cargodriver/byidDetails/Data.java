/*
 * Gson model of a booking record, in which most values are flat strings and nested objects carry
 * the customer, driver, vehicle, truck, capacity, cost, endpoints and timings. Each field is
 * filled from the JSON key in its SerializedName, and Expose lets a Gson built to require it
 * include the field. Primitive fields keep false or 0 when their key is absent, and object fields
 * stay null.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("getdriverconsent")
    private String getdriverconsent;
    @Expose
    @SerializedName("createdby")
    private String createdby;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("tripendtime")
    private String tripendtime;
    @Expose
    @SerializedName("bookingtext")
    private String bookingtext;
    @Expose
    @SerializedName("resforcancel")
    private String resforcancel;
    /**
     * The JSON key is expectedETA while the field is lowercase, and the annotation bridges the
     * difference.
     */
    @Expose
    @SerializedName("expectedETA")
    private Expectedeta expectedeta;
    @Expose
    @SerializedName("tripselecttype")
    private String tripselecttype;
    @Expose
    @SerializedName("cancelby")
    private String cancelby;
    /**
     * Read as a JSON boolean; a missing key leaves it false, as it does for isscheduletrip.
     */
    @Expose
    @SerializedName("isthirdparty")
    private boolean isthirdparty;
    @Expose
    @SerializedName("toteta")
    private String toteta;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("totalpayble")
    private String totalpayble;
    @Expose
    @SerializedName("etatime")
    private String etatime;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("buffduration")
    private String buffduration;
    /**
     * Cost keeps its units and rate as doubles, whereas the fare and payable amounts in this class
     * stay strings.
     */
    @Expose
    @SerializedName("cost")
    private Cost cost;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @Expose
    @SerializedName("tripstarttime")
    private String tripstarttime;
    @Expose
    @SerializedName("referenceid")
    private String referenceid;
    /**
     * Destination and source share the same shape of lat, lon and addr strings.
     */
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("bookingsts")
    private String bookingsts;
    @Expose
    @SerializedName("pickupdate")
    private String pickupdate;
    @Expose
    @SerializedName("capacity")
    private Capacity capacity;
    @Expose
    @SerializedName("actkms")
    private String actkms;
    @Expose
    @SerializedName("etafare")
    private String etafare;
    @Expose
    @SerializedName("isscheduletrip")
    private boolean isscheduletrip;
    /**
     * A duration split into day, hours and minutes ints, unlike the single-string durations beside
     * it.
     */
    @Expose
    @SerializedName("stopsduration")
    private Stopsduration stopsduration;
    @Expose
    @SerializedName("truck")
    private Truck truck;
    @Expose
    @SerializedName("etakms")
    private String etakms;
    @Expose
    @SerializedName("acttime")
    private String acttime;
    @Expose
    @SerializedName("source")
    private Source source;
    @Expose
    @SerializedName("actduration")
    private String actduration;
    @Expose
    @SerializedName("etaduration")
    private String etaduration;
    @Expose
    @SerializedName("billingtype")
    private String billingtype;
    @Expose
    @SerializedName("actfare")
    private String actfare;
    @Expose
    @SerializedName("appsource")
    private String appsource;
    @Expose
    @SerializedName("material")
    private String material;
}
