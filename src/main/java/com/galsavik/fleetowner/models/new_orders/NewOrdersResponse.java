/*
 * Wraps the new-orders reply: the order list, a status and a message.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewOrdersResponse {

    @SerializedName("new_orders")
    @Expose
    private List<NewOrder> newOrders = null;
    /**
     * Here sts is a String, whereas the nearest-POI reply reads sts as an int.
     */
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;

}
