/*
 * Gson model for one material line, mapping nine JSON keys onto private string fields. It has no
 * accessors, so Gson's reflection fills and reads the fields.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * Quantity is kept as a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;

}
