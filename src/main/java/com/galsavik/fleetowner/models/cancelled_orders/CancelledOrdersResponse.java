/*
 * Gson target for the cancelled-orders reply, holding a message, a status string and the order
 * list.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelledOrdersResponse {
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The list is read from the past_trips key, not from a key named after the field.
     */
    @SerializedName("past_trips")
    @Expose
    private List<CancelledOrder> cancelledOrders;
    @SerializedName("sts")
    @Expose
    private String sts;


}
