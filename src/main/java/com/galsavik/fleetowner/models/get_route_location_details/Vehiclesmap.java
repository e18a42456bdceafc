/*
 * Gson-mapped vehicle entry inside a route record, with identifiers, driver details, capacity and
 * truck type under the shown JSON keys. It has no getters or setters, so within this class its
 * fields are reached only through Gson's reflection.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesmap {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("truckType")
    @Expose
    private String truckType;
    @SerializedName("truckId")
    @Expose
    private String truckId;
    @SerializedName("assetId")
    @Expose
    private Integer assetId;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("driverContact")
    @Expose
    private String driverContact;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("capacityId")
    @Expose
    private String capacityId;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("name")
    @Expose
    private String name;
}
