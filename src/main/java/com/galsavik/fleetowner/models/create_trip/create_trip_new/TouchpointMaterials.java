/*
 * One material line at a touchpoint for Gson, with the same fields and JSON keys as Materials.
 * Touchpoints keeps a list of these under materials.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterials {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    /**
     * Setters exist for seven of the nine fields; qty and units have none, so Java code here
     * cannot set them and they stay null unless Gson fills them while parsing.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;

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

    public void setName(String name) {
        this.name = name;
    }
}
