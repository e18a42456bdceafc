/*
 * Has the same nine keys as Materials and is the element type of the materials list in
 * Touchpoints; qty and units stay strings, so any arithmetic on them needs parsing first.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterials {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("skucode")
    private String skucode;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("hsncode")
    private String hsncode;
    @Expose
    @SerializedName("mtype")
    private String mtype;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("mcode")
    private String mcode;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("units")
    private String units;
}
