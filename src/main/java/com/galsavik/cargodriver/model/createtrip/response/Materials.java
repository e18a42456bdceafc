/*
 * Holds one material line in the materials list of Source as nine strings. Its keys match
 * DestinationMaterials, which Destination uses instead.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {


    /**
     * qty is a string, so Gson reads a JSON number like 5 as the text "5".
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
}
