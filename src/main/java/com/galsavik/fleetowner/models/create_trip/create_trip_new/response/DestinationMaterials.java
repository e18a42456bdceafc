/*
 * Binds one material line into nine String fields that Gson fills by reflection, with no
 * accessors. qty stays text, so a value such as "2.5" must be parsed before any arithmetic, and a
 * missing key leaves null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationMaterials {

    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("units")
    @Expose
    private String units;

}
