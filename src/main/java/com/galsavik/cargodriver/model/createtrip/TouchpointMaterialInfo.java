/*
 * Gson model for the material a touchpoint carries, held by Touchpoints as materialInfo. Unlike
 * TouchpointMaterials it has no qty or units keys. Every field has a setter, but name is the only
 * one with a getter.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo {
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    /**
     * Returns null if neither setName nor Gson has filled the field.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


}
