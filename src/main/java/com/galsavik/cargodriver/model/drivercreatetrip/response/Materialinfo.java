/*
 * Holds Data's materialInfo block as seven Strings: the keys of Materials minus units and qty. Its
 * mcode and mtid are Strings, while Data's own top-level mcode and mtid keys are booleans.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materialinfo {

    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("skucode")
    @Expose
    private String skucode;


}
