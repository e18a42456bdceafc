/*
 * Request body that holds only a booking id, sent under the JSON key bookingid and set through
 * setBookingid.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpodDocRequest {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
