/*
 * Order id and order source returned inside the create-order response's details object.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    @Expose
    @SerializedName("orderid")
    private String orderid;
    @Expose
    @SerializedName("order_source")
    private String orderSource;
}
