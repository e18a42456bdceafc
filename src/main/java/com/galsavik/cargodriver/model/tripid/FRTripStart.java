/*
 * Gson model holding ts and sts as raw strings, read through getters and null when absent.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.SerializedName;

public class FRTripStart
{

    @SerializedName("ts")
    private String ts;

    @SerializedName("sts")
    private String sts;

    public String getSts()
    {
        return sts;
    }

    public String getTs()
    {
        return ts;
    }
}
