/*
 * Describes the material for a touchpoint, serialized by Gson: mtype, name, desc and the codes
 * mcode, skucode, hsncode and mtid. Touchpoints holds one of these in materialInfo. Only name has
 * a getter; every other field is set from Java and read back solely through serialization.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo {

    /**
     * Unlike TouchpointMaterials, this type has no qty or units, so it names what is carried but
     * not how much.
     */
    @SerializedName("mtype")
    @Expose
    private String mtype;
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
    @SerializedName("mtid")
    @Expose
    private String mtid;

     public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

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
