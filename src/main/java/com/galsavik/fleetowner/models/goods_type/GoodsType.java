/*
 * Gson model for a goods type with a numeric id and a display name.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsType {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;
}
