/*
 * Mirrors MaterialInfo's seven keys for the materialInfo object of Touchpoints, but has no setters
 * or getters, so Gson fills and reads its private fields by reflection.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo {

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
}
