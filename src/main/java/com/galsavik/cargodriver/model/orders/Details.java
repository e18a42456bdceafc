/*
 * Gson model of one order in the orders reply, nesting Cost, Source, Destination, Customer,
 * Driver, Vehicle, VehicleType, Capacity, Goods and ReadingKm objects under their JSON keys.
 * Snake_case keys such as order_source and pickup_date map to camelCase fields, while keys like
 * tripid and userid keep their JSON spelling. The class declares no accessors.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    /**
     * Read from _id; the capitalised Java name has no effect on the JSON key.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("order_source")
    @Expose
    private String orderSource;
    @SerializedName("pickup_date")
    @Expose
    private String pickupDate;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("shipper")
    @Expose
    private Shipper shipper;
    @SerializedName("tripid")
    @Expose
    private String tripid;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("vehicle_type")
    @Expose
    private VehicleType vehicleType;
    /**
     * Resolves to the orders-package Vehicle, since that is the same-package class and nothing
     * else is imported.
     */
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("readingkm")
    @Expose
    private ReadingKm readingkm;
    /**
     * The estimates are strings here, unlike the integer fields of Cost.
     */
    @SerializedName("est_fare")
    @Expose
    private String estFare;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("veh_typeid")
    @Expose
    private String vehTypeid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("est_total")
    @Expose
    private String estTotal;
    @SerializedName("goods")
    @Expose
    private Goods goods;
    @SerializedName("driver")
    @Expose
    private Driver driver;
}
