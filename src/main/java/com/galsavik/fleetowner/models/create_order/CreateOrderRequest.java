/*
 * JSON body for creating an order. It nests objects for the odometer reading, cost, goods,
 * capacity, locations, shipper, driver, vehicle type, vehicle and customer, and Gson writes each
 * one under its annotated key. Objects are built through one of the two constructors, since no
 * setters exist. Top-level ids, status, source, date, time and fare are Strings.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest {

    @Expose
    @SerializedName("orderid")
    private String orderid;
    @Expose
    @SerializedName("tripid")
    private String tripid;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("order_source")
    private String orderSource;
    @Expose
    @SerializedName("pickup_date")
    private String pickupDate;
    @Expose
    @SerializedName("est_time")
    private String estTime;
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @Expose
    @SerializedName("cost")
    private Cost cost;
    @Expose
    @SerializedName("goods")
    private Goods goods;
    @Expose
    @SerializedName("capacity")
    private Capacity capacity;
    /**
     * The DropLoc and PickLoc here are the create_order versions, which carry a landmark.
     */
    @Expose
    @SerializedName("drop_loc")
    private DropLoc dropLoc;
    @Expose
    @SerializedName("pick_loc")
    private PickLoc pickLoc;
    @Expose
    @SerializedName("shipper")
    private Shipper shipper;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("vehicle_type")
    private VehicleType vehicleType;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("customer")
    private Customer customer;

    /**
     * Leaves every field null. With Gson's default settings, null fields are left out of the
     * serialized body.
     */
    public CreateOrderRequest() {
    }

    /**
     * orderid is the last parameter, not the first, even though it is the first field. Callers
     * must pass arguments in this order, or string values end up in the wrong keys without any
     * compile error.
     */
    public CreateOrderRequest(String tripid, String orderStatus, String orderSource, String pickupDate, String estTime, String estFare, Readingkm readingkm, Cost cost, Goods goods, Capacity capacity, DropLoc dropLoc, PickLoc pickLoc, Shipper shipper, Driver driver, VehicleType vehicleType, Vehicle vehicle, Customer customer, String orderid) {
        this.orderid = orderid;
        this.tripid = tripid;
        this.orderStatus = orderStatus;
        this.orderSource = orderSource;
        this.pickupDate = pickupDate;
        this.estTime = estTime;
        this.estFare = estFare;
        this.readingkm = readingkm;
        this.cost = cost;
        this.goods = goods;
        this.capacity = capacity;
        this.dropLoc = dropLoc;
        this.pickLoc = pickLoc;
        this.shipper = shipper;
        this.driver = driver;
        this.vehicleType = vehicleType;
        this.vehicle = vehicle;
        this.customer = customer;
    }
}
