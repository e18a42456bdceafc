/*
 * Gson request body carrying one bookingid string, set through its setter before the object is
 * serialized.
 */
package com.galsavik.fleetowner.models.returntrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnTripStatusUpdateRequest {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
