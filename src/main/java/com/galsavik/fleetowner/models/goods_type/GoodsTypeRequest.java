/*
 * Gson request body that carries only a userid string.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTypeRequest {
    @Expose
    @SerializedName("userid")
    private String userid;
}
