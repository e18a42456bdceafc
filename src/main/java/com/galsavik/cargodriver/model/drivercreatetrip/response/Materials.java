/*
 * Holds one material entry with nine String keys, the same as DestinationMaterials. qty and units
 * are text, so a quantity sent as 10 or as "10" reads the same, and no arithmetic happens here.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials {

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
