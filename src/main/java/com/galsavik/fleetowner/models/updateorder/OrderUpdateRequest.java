/*
 * Mirrors a full order as JSON: ids, status, source, pickup date and fare and time estimates as
 * strings, with nested capacity, cost, customer, driver, locations, goods, odometer reading,
 * shipper, vehicle and vehicle type objects.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderUpdateRequest {

    /**
     * Each nested object below is built from, or written to, a JSON object with the key named in
     * its SerializedName.
     */
    @Expose
    @SerializedName("capacity")
    private Capacity capacity;
    @Expose
    @SerializedName("cost")
    private Cost cost;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("drop_loc")
    private DropLoc dropLoc;
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("est_time")
    private String estTime;
    @Expose
    @SerializedName("goods")
    private Goods goods;
    @Expose
    @SerializedName("order_source")
    private String orderSource;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("orderid")
    private String orderid;
    @Expose
    @SerializedName("pick_loc")
    private PickLoc pickLoc;
    /**
     * Kept as a raw string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("pickup_date")
    private String pickupDate;
    @Expose
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @Expose
    @SerializedName("shipper")
    private Shipper shipper;
    @Expose
    @SerializedName("tripid")
    private String tripid;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("vehicle_type")
    private VehicleType vehicleType;

}
