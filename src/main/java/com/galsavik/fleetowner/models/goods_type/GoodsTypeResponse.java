/*
 * Gson reply that holds a list of GoodsType entries with a message and a status.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsTypeResponse {

    @Expose
    @SerializedName("goods_types")
    private List<GoodsType> goodsTypes;

    @Expose
    @SerializedName("msg")
    private String msg;

    /**
     * The sts status arrives as a string, unlike the integer status in other replies.
     */
    @Expose
    @SerializedName("sts")
    private String sts;
}
