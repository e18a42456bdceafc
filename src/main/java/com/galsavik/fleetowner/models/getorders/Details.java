/*
 * One order record from the orders response, which Gson deserializes into nested objects for
 * vehicle, driver, source, destination, customer, shipper, cost, capacity, goods and readings,
 * plus string ids, statuses, fares and dates. The nested types resolve to classes in this same
 * package, so Vehicle here is the getorders Vehicle, not the get_trips one. Getters cover only
 * pickup date, goods, vehicle, driver, destination, source and customer. Each returns the parsed
 * value as held and is null when the JSON lacks that key.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {




    public String getPickupDate() {
        return pickupDate;
    }

    public Goods getGoods() {
        return goods;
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

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("_id")
    @Expose
    private String Id;
@SerializedName("driver")
@Expose
private Driver driver;
@SerializedName("destination")
@Expose
private Destination destination;
@SerializedName("source")
@Expose
private Source source;
@SerializedName("updatedby")
@Expose
private String updatedby;
@SerializedName("vehicle_type")
@Expose
private VehicleType vehicleType;
@SerializedName("orderid")
@Expose
private String orderid;
@SerializedName("cost")
@Expose
private Cost cost;
@SerializedName("order_status")
@Expose
private String orderStatus;
@SerializedName("customer")
@Expose
private Customer customer;
@SerializedName("shipper")
@Expose
private Shipper shipper;
@SerializedName("createddate")
@Expose
private String createddate;
@SerializedName("tripid")
@Expose
private String tripid;
@SerializedName("readingkm")
@Expose
private Readingkm readingkm;
@SerializedName("goods")
@Expose
private Goods goods;
@SerializedName("order_source")
@Expose
private String orderSource;
@SerializedName("pickup_date")
@Expose
private String pickupDate;
@SerializedName("capacity")
@Expose
private Capacity capacity;
@SerializedName("est_total")
@Expose
private String estTotal;
@SerializedName("userid")
@Expose
private String userid;
@SerializedName("est_fare")
@Expose
private String estFare;
@SerializedName("veh_typeid")
@Expose
private String vehTypeid;
@SerializedName("updateddate")
@Expose
private String updateddate;


}
