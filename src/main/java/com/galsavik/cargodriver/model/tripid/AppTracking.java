/*
 * Gson model of app tracking details, exposing the ts, aptrid and dmno strings through read-only
 * getters.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking
{
    /**
     * The value is kept as a string in whatever format the JSON sends, so callers parse it
     * themselves.
     */
    @SerializedName("ts")
    @Expose
    private String ts;

    @SerializedName("aptrid")
    @Expose
    private String aptrid;

    @SerializedName("dmno")
    @Expose
    private String dmno;


    public String getDmno()
    {
        return dmno;
    }

    public String getAptrid()
    {
        return aptrid;
    }

    public String getTs()
    {
        return ts;
    }
}
