/*
 * Gson target for an order status update reply: a status string, a message and a nested Details
 * block. No accessors are declared.
 */
package com.galsavik.cargodriver.model.update_order_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderStatusResponse {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("details")
    @Expose
    private Details details;

}
