/*
 * Material line under a Destination, with the same nine keys as Materials under Source; all fields
 * are strings and stay null when absent.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationMaterials {
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    /**
     * qty and units are strings, so quantities must be parsed before any totals are computed.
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
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mtype")
    @Expose
    private String mtype;
}
