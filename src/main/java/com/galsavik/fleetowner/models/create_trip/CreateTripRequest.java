/*
 * Describes a whole trip for Gson: scalar keys such as "billingtype" and "pickupdate" sit beside
 * nested same-package objects for cost, customer, driver, vehicle, origin, destination and the km
 * reading. The class has no constructor or accessors, so its private fields can be filled or read
 * only through Gson's reflection.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTripRequest {

    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("buffduration")
    @Expose
    private String buffduration;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    /**
     * This is an int here, whereas the route models carry clientid as a String; a missing key
     * leaves it at 0.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("driveduration")
    @Expose
    private String driveduration;
    @SerializedName("drivekms")
    @Expose
    private String drivekms;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("enterprisecode")
    @Expose
    private int enterprisecode;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("totalduration")
    @Expose
    private String totalduration;
    /**
     * Both longs default to 0 and are written as 0 if never filled, while the String and object
     * fields stay null.
     */
    @SerializedName("totaletasec")
    @Expose
    private long totaletasec;
    @SerializedName("totalpayble")
    @Expose
    private long totalpayble;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("trucktypedesc")
    @Expose
    private String trucktypedesc;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

}
