/*
 * One vehicle linked to a route, with driver, contractor, capacity, tracking and registration
 * details mapped from the named JSON keys. Most fields are strings. hasnotracker is a primitive
 * int, so an absent key gives 0. assetId is a boxed Integer, so an absent key leaves null, and
 * unboxing it would throw. There are no accessors, so Gson's reflection is the only way these
 * private fields are set by the shown code.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverVehiclesmap {
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("driverContact")
    @Expose
    private String driverContact;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("capacityId")
    @Expose
    private String capacityId;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("contractorContact")
    @Expose
    private String contractorContact;
    @SerializedName("contractorName")
    @Expose
    private String contractorName;
    /**
     * Tracking and switch states arrive as free strings, not booleans or enums. Compare them as
     * text.
     */
    @SerializedName("simTrackStatus")
    @Expose
    private String simTrackStatus;
    @SerializedName("switchStatus")
    @Expose
    private String switchStatus;
    @SerializedName("ownerType")
    @Expose
    private String ownerType;
    @SerializedName("truckId")
    @Expose
    private String truckId;
    @SerializedName("truckType")
    @Expose
    private String truckType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("assetId")
    @Expose
    private Integer assetId;

}
