/*
 * Gson-bound material record read from PTripData's "materialInfo" key, kept apart from the plain
 * String field "material" there. All seven fields are Strings, so any key missing from the JSON
 * leaves null.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {

    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;

}
