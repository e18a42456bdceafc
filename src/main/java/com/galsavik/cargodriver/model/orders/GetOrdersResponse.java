/*
 * Gson model of the orders reply: a details list of orders plus msg text, with sts kept as a
 * string, unlike the integer sts in NearestPOIResponse.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrdersResponse {

    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sts")
    @Expose
    private String sts;
}
