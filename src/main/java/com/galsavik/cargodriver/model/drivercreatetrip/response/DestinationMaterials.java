/*
 * Holds one entry of Destination's materials list. It declares the same nine String keys as
 * Materials. Every value, qty and units included, stays text, so quantities are not checked as
 * numbers when parsed.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationMaterials {

    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;

}
