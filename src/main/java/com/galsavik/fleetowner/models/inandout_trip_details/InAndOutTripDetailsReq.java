/*
 * Request body with a single bookingid key. The value is set through setBookingid before Gson
 * serializes it.
 */
package com.galsavik.fleetowner.models.inandout_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InAndOutTripDetailsReq {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

}
