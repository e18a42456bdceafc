/*
 * Request body for a booking search, filled through its two setters and turned into JSON by Gson
 * under searchby and clientId; nothing reads the fields back in Java.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBookingRequest {

    @SerializedName("searchby")
    @Expose
    private String searchby;
    @SerializedName("clientId")
    @Expose
    private String clientId;

    public void setSearchby(String searchby) {
        this.searchby = searchby;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
