/*
 * Gson model of the descriptive material record attached to a touchpoint under the "materialInfo"
 * key, holding codes, type and name as plain strings.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo {

    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    /**
     * Same JSON key name as the mtid string carried directly on the touchpoint.
     */
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("skucode")
    @Expose
    private String skucode;

}
