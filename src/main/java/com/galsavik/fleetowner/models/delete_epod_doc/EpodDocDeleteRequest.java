/*
 * Request body naming a document by "docID" within a "bookingid", together with "tch_id" and an
 * int "loctype". It is filled through setters for Gson to serialize.
 */
package com.galsavik.fleetowner.models.delete_epod_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpodDocDeleteRequest {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("docID")
    @Expose
    private String docID;
    @SerializedName("tch_id")
    @Expose
    private String tchId;
    /**
     * Primitive int, so an unset loctype is still sent as 0.
     */
    @SerializedName("loctype")
    @Expose
    private int loctype;


    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }


    public void setLoctype(int loctype) {
        this.loctype = loctype;
    }

    public void setTchId(String tchId) {
        this.tchId = tchId;
    }
}
