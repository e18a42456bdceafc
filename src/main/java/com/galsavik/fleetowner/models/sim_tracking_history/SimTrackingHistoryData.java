/*
 * History record that Gson builds from one JSON object. It mixes flat string, number and boolean
 * fields with nested Destination, Source, Cost, Stopsduration, Vehicle, Customer and Driver
 * objects and a list of Latlng points. No accessors are declared, so the class only mirrors the
 * JSON shape. Boxed Integer and Boolean fields stay null when a key is absent, so reading them
 * needs a null check before unboxing.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimTrackingHistoryData {
    /**
     * Starts as null and is replaced only when the JSON has a latlng key; an absent key leaves
     * null, not an empty list.
     */
    @SerializedName("latlng")
    @Expose
    private List<Latlng> latlng = null;
    @SerializedName("isscheduletrip")
    @Expose
    private Boolean isscheduletrip;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("etafare")
    @Expose
    private String etafare;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("vehcount")
    @Expose
    private Integer vehcount;
    @SerializedName("tripendtime")
    @Expose
    private String tripendtime;
    @SerializedName("totalpayble")
    @Expose
    private String totalpayble;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    /**
     * A nested object with day, hours and minutes as separate ints rather than a single duration
     * value.
     */
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("pickcount")
    @Expose
    private Integer pickcount;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("actfare")
    @Expose
    private String actfare;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;
    /**
     * This is numeric, whereas etatime and toteta arrive as strings.
     */
    @SerializedName("totaletasec")
    @Expose
    private Integer totaletasec;
    @SerializedName("sts")
    @Expose
    private Boolean sts;
    /**
     * actkms is an Integer but etakms is a String, so comparing the two means parsing etakms
     * first.
     */
    @SerializedName("actkms")
    @Expose
    private Integer actkms;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;
    @SerializedName("resforcancel")
    @Expose
    private String resforcancel;
    @SerializedName("estimatedDistance")
    @Expose
    private Integer estimatedDistance;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("capacitydesc")
    @Expose
    private String capacitydesc;
    @SerializedName("dropdate")
    @Expose
    private String dropdate;
    /**
     * The JSON key _id maps to a field called id, so this annotation must stay if the field is
     * renamed.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("isthirdparty")
    @Expose
    private Boolean isthirdparty;
    @SerializedName("material")
    @Expose
    private String material;

    /**
     * Unlike most keys here, this one is camel case. SerializedName must match the JSON exactly,
     * because Gson compares names case-sensitively.
     */
    @SerializedName("driverMobileNo")
    @Expose
    private String driverMobileNo;

}
