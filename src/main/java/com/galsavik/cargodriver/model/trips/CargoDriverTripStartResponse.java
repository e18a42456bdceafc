/*
 * Gson model for a response object carrying status strings, integer fields and nested Cost,
 * Readingkm, Vehicle, Driver, Destination, Source and Customer objects. Gson deserializes it
 * through the no-arg constructor and reflection. The all-fields constructor builds an instance in
 * Java code. No accessors are declared.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripStartResponse {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Primitive ints, so a missing "tripassigntype" or "totalpayble" reads as 0, which cannot be
     * told apart from a sent 0.
     */
    @SerializedName("tripassigntype")
    @Expose
    private int tripassigntype;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("totalpayble")
    @Expose
    private int totalpayble;

    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    /**
     * Readingkm, Vehicle and Source resolve to this package's classes, not the tripid ones with
     * the same names, since none is imported; here Readingkm holds start and end as strings.
     */
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("customer")
    @Expose
    private Customer customer;

    /**
     * Gson uses this no-arg constructor when deserializing, so every field starts at null or 0
     * until its key is read.
     */
    public CargoDriverTripStartResponse() {
    }

    /**
     * Arguments are assigned by position in field order; many are adjacent Strings, so swapping
     * two still compiles and stores the wrong value.
     */
    public CargoDriverTripStartResponse(String sts, String msg, int tripassigntype, String type, int totalpayble, Cost cost, String billingtype, Readingkm readingkm, Vehicle vehicle, String toteta, String buffeta, Driver driver, String etakms, String etatime, String userid, String adminid, String material, String trucktype, Destination destination, Source source, Customer customer) {
        this.sts = sts;
        this.msg = msg;
        this.tripassigntype = tripassigntype;
        this.type = type;
        this.totalpayble = totalpayble;
        this.cost = cost;
        this.billingtype = billingtype;
        this.readingkm = readingkm;
        this.vehicle = vehicle;
        this.toteta = toteta;
        this.buffeta = buffeta;
        this.driver = driver;
        this.etakms = etakms;
        this.etatime = etatime;
        this.userid = userid;
        this.adminid = adminid;
        this.material = material;
        this.trucktype = trucktype;
        this.destination = destination;
        this.source = source;
        this.customer = customer;
    }
}
