/*
 * Builds a document-list request carrying only a bookingid, set before the body is serialized.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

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
