/*
 * Gson target for one line in a destination's materials list. It matches Materials field for field
 * and has no accessors. qty and units are strings, so any quantity arithmetic needs parsing first.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationMaterials {


    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mtid")
    @Expose
    private String mtid;
}
