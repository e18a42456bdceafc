/*
 * Holds the materialInfo object of CreateTripNewRequest as seven string keys filled only through
 * setters. With no getters, the values leave the object when Gson serializes its fields. Each
 * setter assigns one field, so they can be called in any order. Any field left unset stays null
 * and is omitted under Gson's default settings.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {

    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("name")
    @Expose
    private String name;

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
