/*
 * Request body for a vehicle and driver update, mapping lowercase Java fields to camelCase JSON
 * keys through Gson. assetId is an int, so an unset value is written as 0, while the string fields
 * are left out when null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDriverUpdateRequest {

    @SerializedName("assetId")
    @Expose
    private int assetid;

    @SerializedName("regNo")
    @Expose
    private String regno;
    @SerializedName("tripType")
    @Expose
    private String triptype;
    @SerializedName("bookingId")
    @Expose
    private String bookingid;
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("driverId")
    @Expose
    private String driverid;

}
