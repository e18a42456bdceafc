/*
 * Gson model of a trip destination as an address plus lat and lon strings. The getters return them
 * unparsed, and null where a key is missing.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination
{
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public String getAddr()
    {
        return addr;
    }

    public String getLon()
    {
        return lon;
    }

    public String getLat()
    {
        return lat;
    }
}
