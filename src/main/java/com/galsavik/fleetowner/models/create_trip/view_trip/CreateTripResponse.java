/*
 * Top-level reply that Gson fills with a status code, the JSON message key read into msg, and a
 * list of Data records.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTripResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<Data> data;
}
