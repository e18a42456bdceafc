/*
 * Holds an order's source, status and orderid as strings, the nested details of an update reply.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @Expose
    @SerializedName("order_source")
    private String orderSource;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("orderid")
    private String orderid;

}
