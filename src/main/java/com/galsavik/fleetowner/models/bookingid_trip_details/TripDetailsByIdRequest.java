/*
 * Request body carrying a bookingid with enterprise code, client id and mno; each field has only a
 * setter, and Gson writes each under its serialized key.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailsByIdRequest {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    /**
     * enterpriseCode and clientid are primitive ints, so if never set they are sent as 0 rather
     * than left null.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
