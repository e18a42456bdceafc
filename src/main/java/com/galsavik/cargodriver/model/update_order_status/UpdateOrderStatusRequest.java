/*
 * Order status update request mapped by Gson. It has no constructor arguments or setters, so its
 * four fields can be filled only through Gson or reflection.
 */
package com.galsavik.cargodriver.model.update_order_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderStatusRequest {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("order_source")
    @Expose
    private String orderSource;

}
