/*
 * Holds a parsed reply with a status code, a message and a DriverStopData details object, exposed
 * through getters only.
 */
package com.galsavik.cargodriver.model.get_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGetStopsResponse {

    /**
     * Boxed, so status is null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("details")
    @Expose
    private DriverStopData details;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DriverStopData getDetails() {
        return details;
    }
}
