/*
 * Carries the cus_mno and userid strings that make up an upcoming-bookings request body.
 */
package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingBookingsRequest {

    @Expose
    @SerializedName("cus_mno")
    private String cusMno;
    @Expose
    @SerializedName("userid")
    private String userid;

}
