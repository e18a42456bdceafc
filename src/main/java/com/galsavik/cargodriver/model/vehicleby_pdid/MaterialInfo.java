/*
 * Material delivered at a touchpoint, mapped by Gson from keys such as "mtid", "skucode" and
 * "hsncode". Every value is a string, and with no accessors declared they are reachable only
 * through Gson or reflection.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {

    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mtype")
    @Expose
    private String mtype;

}
