/*
 * Request body filled by setters and turned into JSON by Gson, naming a booking, a document and a
 * location kind; each field goes out under its @SerializedName key.
 */
package com.galsavik.cargodriver.model.delete_epod_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpodDocDeleteRequest {
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("docID")
    private String docID;
    @Expose
    @SerializedName("loctype")
    private int loctype;
    @Expose
    @SerializedName("tch_id")
    private String tchId;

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
