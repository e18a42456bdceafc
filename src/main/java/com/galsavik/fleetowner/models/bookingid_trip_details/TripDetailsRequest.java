/*
 * Request body of six fields: mno, clientid, enterprise_code, tripmodel, bookingref and bookingid.
 * Each has only a setter, and Gson writes each under its serialized key.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailsRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * clientid and enterpriseCode are primitive ints, so any left unset are serialized as 0, while
     * unset String fields stay null.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setTripmodel(String tripmodel) {
        this.tripmodel = tripmodel;
    }

    public void setBookingref(String bookingref) {
        this.bookingref = bookingref;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }
}
