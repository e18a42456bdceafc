/*
 * Gson model for a material record with seven string fields named by their JSON keys. Every field
 * except name has a setter only, and name has both a setter and a getter, so callers can build a
 * full record but read back only the name.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {

    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("name")
    @Expose
    private String name;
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

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    /**
     * This is the only read accessor; the other six values can be written but not read back
     * through this class.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
