/*
 * Holds a single material description with the keys of Materials minus qty and units. Data reads
 * it from materialInfo, while per-place lines use Materials or DestinationMaterials.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materialinfo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("skucode")
    @Expose
    private String skucode;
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
