/*
 * Reply to a create-order call: sts and msg strings, plus a Details object read from the details
 * key.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("details")
    private Details details;
}
