/*
 * Gson model grouping the tstart and tend objects. These fields lack @Expose, so a Gson instance
 * built to require it skips them and leaves them null.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.SerializedName;

public class FR
{

    @SerializedName("tstart")
    private FRTripStart tstart;


    @SerializedName("tend")
    private FRTripeEnd tend;

    public FRTripStart getTstart()
    {
        return tstart;
    }

    public FRTripeEnd getTend()
    {
        return tend;
    }
}
