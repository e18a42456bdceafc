/*
 * Carries one material's identifying fields as JSON, each bound to its key by @SerializedName and
 * marked @Expose. Values go in only through the setters, and the class has no getters, so they are
 * read back by Gson's reflective field access.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {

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

    /**
     * Each setter stores the given value as is, null included; under Gson's default settings a
     * null field is left out of the JSON output.
     */
    public void setSkucode(String skucode) {
        this.skucode = skucode;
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
