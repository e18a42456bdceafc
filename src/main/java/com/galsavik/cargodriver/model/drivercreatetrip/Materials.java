/*
 * Holds the same keys as MaterialInfo plus qty and units, all kept as strings. With no setters or
 * getters, its private fields are filled and read by reflection, as Gson does.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {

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
