/*
 * Gson response with an Integer status, a list of BookingData and a message. Each is null when its
 * key is absent, so check status for null before unboxing it.
 */
package com.galsavik.fleetowner.models.search_bookings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchBookingsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<BookingData> data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public List<BookingData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
