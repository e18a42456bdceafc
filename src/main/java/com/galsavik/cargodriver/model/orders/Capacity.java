/*
 * Gson id and text pair for an order's capacity, both kept as strings.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("text")
    @Expose
    private String text;

}
