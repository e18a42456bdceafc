/*
 * Gson model that pairs a capacity value with its id, both kept as Strings.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("id")
    @Expose
    private String id;
}
