/*
 * Request body for orders, carrying one mno string serialized under that key.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOrdersRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
}
