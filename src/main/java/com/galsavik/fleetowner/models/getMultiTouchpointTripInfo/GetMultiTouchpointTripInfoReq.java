/*
 * Builds the request body for a multi-touchpoint trip lookup; callers set the booking and admin
 * IDs, and any field left unset stays null and is dropped by Gson with default settings.
 */
package com.galsavik.fleetowner.models.getMultiTouchpointTripInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMultiTouchpointTripInfoReq {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("adminid")
    @Expose
    private String adminid;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

}
