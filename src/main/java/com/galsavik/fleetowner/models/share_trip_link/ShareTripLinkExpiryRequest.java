/*
 * Gson request body carrying a single bookingid string, set through its setter before
 * serialization.
 */
package com.galsavik.fleetowner.models.share_trip_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareTripLinkExpiryRequest {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
