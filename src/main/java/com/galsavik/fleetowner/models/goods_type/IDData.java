/*
 * Composite identifier that pairs the JSON keys id and adid, both as strings.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDData {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("adid")
    private String adid;
}
