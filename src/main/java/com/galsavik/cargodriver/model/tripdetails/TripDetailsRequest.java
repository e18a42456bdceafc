/*
 * Gson request body carrying clientid, enterprise_code, mno and tripid. Because tripid is a long,
 * ids above the int range still serialize without overflow.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailsRequest
{
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterprise_code;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("tripid")
    @Expose
    private long tripid;
}
