/*
 * Holds one material entry as Gson maps it to and from JSON, keyed by the @SerializedName strings
 * such as hsncode and qty. Every field is private with no accessor, so only reflection such as
 * Gson's can set or read them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    /**
     * Quantity is kept as text rather than a number, so it passes through serialization exactly as
     * given.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;

}
