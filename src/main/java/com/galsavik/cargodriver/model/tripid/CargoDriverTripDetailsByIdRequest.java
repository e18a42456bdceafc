/*
 * Gson request body for fetching trip details by booking id. Callers create it with the no-arg
 * constructor, then fill each field through its setter before serializing. The class has no
 * getters, so its values are read only when Gson serializes the object.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripDetailsByIdRequest
{
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    /**
     * The Java name enterpriseCode goes out under the JSON key enterprise_code. An unset int is
     * sent as 0, while an unset string is left out under Gson's default null handling.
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

    /**
     * No args constructor for use in serialization
     *
     */
    public CargoDriverTripDetailsByIdRequest() {
    }

    public void setBookingid(String bookingid)
    {
        this.bookingid = bookingid;
    }

    public void setEnterpriseCode(int enterpriseCode)
    {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientid(int clientid)
    {
        this.clientid = clientid;
    }

    public void setMno(String mno)
    {
        this.mno = mno;
    }

}
