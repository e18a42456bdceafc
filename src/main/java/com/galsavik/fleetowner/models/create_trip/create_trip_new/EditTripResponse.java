/*
 * Holds an edit-trip reply made of an int status, an EditTripResponseData under data, and a
 * message. Gson fills these by reflection, and a missing status stays 0.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditTripResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private EditTripResponseData data;
    @SerializedName("message")
    @Expose
    private String message;
}
