/*
 * Gson target for a trip's material details. It has the same keys as a material line except qty
 * and units, and only the name is readable.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo {


    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mtid")
    @Expose
    private String mtid;

    /**
     * Returns null when the JSON object lacks "name".
     */
    public String getName() {
        return name;
    }
}
