/*
 * Goods description as a text label and string id pair for an order.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Goods {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("id")
    private String id;
}
