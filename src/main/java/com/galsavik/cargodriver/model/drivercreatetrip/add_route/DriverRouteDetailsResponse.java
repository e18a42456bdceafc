/*
 * Envelope of the route-details call. It holds an int status, the DriverRouteDetailsData payload
 * and a message. Callers read the status and data through the getters. A missing status reads as
 * 0, and data may be null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverRouteDetailsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private DriverRouteDetailsData data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }
    public DriverRouteDetailsData getData() {
        return data;
    }
}
