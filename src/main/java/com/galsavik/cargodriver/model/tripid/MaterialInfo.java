/*
 * Gson model for one material entry: seven string fields bound to JSON keys by @SerializedName,
 * with a getter for each and no setters.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("name")
    @Expose
    private String name;

    public String getMtid() {
        return mtid;
    }

    public String getDesc() {
        return desc;
    }

    public String getHsncode() {
        return hsncode;
    }

    public String getSkucode() {
        return skucode;
    }

    public String getMcode() {
        return mcode;
    }

    public String getMtype() {
        return mtype;
    }

    public String getName() {
        return name;
    }
}
