/*
 * Holds the material details nested under a touchpoint's "materialInfo" key: seven strings with
 * the same keys as MaterialInfo. Here they are read-only, with name as the only getter and no
 * setters.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo {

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

    public String getName() {
        return name;
    }
}
