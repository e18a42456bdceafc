/*
 * Gson model of one trip's details, filled by reflection from a JSON object whose keys match the
 * @SerializedName values. Nested objects such as source, destination, driver, truck, vehicle,
 * capacity, cost and readingkm map to the sibling classes in this package. A missing key leaves
 * its field null, or false for the two booleans. Most distance, time and fare figures arrive as
 * strings, so anything doing arithmetic on them has to parse them first. The class declares no
 * accessors.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Data
{
    @SerializedName("actduration")
    private String actduration;
    @SerializedName("actfare")
    private String actfare;
    @SerializedName("actkms")
    private String actkms;
    @SerializedName("acttime")
    private String acttime;
    @SerializedName("adminid")
    private String adminid;
    @SerializedName("appsource")
    private String appsource;
    @SerializedName("billingtype")
    private String billingtype;
    @SerializedName("bookingid")
    private String bookingid;
    @SerializedName("bookingsts")
    private String bookingsts;
    @SerializedName("bookingtext")
    private String bookingtext;
    @SerializedName("buffduration")
    private String buffduration;
    @SerializedName("cancelby")
    private String cancelby;
    @SerializedName("capacity")
    private Capacity capacity;
    @SerializedName("cost")
    private Cost cost;
    @SerializedName("createddate")
    private String createddate;
    @SerializedName("customer")
    private Customer customer;
    @SerializedName("destination")
    private Destination destination;
    @SerializedName("driver")
    private Driver driver;
    @SerializedName("etaduration")
    private String etaduration;
    @SerializedName("etafare")
    private String etafare;
    @SerializedName("etakms")
    private String etakms;
    @SerializedName("etatime")
    private String etatime;
    /**
     * Primitive boolean, so an absent key reads as false and a missing flag cannot be told apart
     * from an explicit false; isthirdparty below behaves the same way.
     */
    @SerializedName("isscheduletrip")
    private boolean isscheduletrip;
    @SerializedName("isthirdparty")
    private boolean isthirdparty;
    @SerializedName("material")
    private String material;
    @SerializedName("pickupdate")
    private String pickupdate;
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @SerializedName("resforcancel")
    private String resforcancel;
    @SerializedName("simtrackingstatus")
    private String simtrackingstatus;
    @SerializedName("source")
    private Source source;
    /**
     * The key is spelled totalpayble and must stay exactly so, or Gson will not fill this field.
     */
    @SerializedName("totalpayble")
    private String totalpayble;
    @SerializedName("toteta")
    private String toteta;
    @SerializedName("tripendtime")
    private String tripendtime;
    @SerializedName("tripstarttime")
    private String tripstarttime;
    @SerializedName("truck")
    private Truck truck;
    @SerializedName("type")
    private String type;
    @SerializedName("vehicle")
    private Vehicle vehicle;
}
