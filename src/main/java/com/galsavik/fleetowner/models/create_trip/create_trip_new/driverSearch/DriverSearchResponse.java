/*
 * Gson response envelope with a numeric status, a list of DriverDetails under "data", and a
 * message. Only status and data have getters. Both stay null when their keys are missing.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverSearchResponse {

@SerializedName("status")
@Expose
private Integer status;
@SerializedName("data")
@Expose
private List<DriverDetails> data = null;
@SerializedName("message")
@Expose
private String message;

    public Integer getStatus() {
        return status;
    }

    public List<DriverDetails> getData() {
        return data;
    }
}
