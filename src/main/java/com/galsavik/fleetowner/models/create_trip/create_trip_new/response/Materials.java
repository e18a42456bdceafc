/*
 * Holds one material line as nine strings filled by Gson, including a quantity and its units.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * The quantity is a string, not a number, so it must be parsed before any arithmetic; its unit
     * is kept apart in units.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mtype")
    @Expose
    private String mtype;
}
