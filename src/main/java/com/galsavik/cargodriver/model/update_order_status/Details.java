/*
 * Details block nested in an order status update response, mapped by Gson. It declares no
 * accessors, so its values can be reached only through Gson or reflection.
 */
package com.galsavik.cargodriver.model.update_order_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("order_source")
    @Expose
    private String orderSource;

}
