/*
 * Gson model of an "id" and "value" string pair read through getters; a missing key yields null.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Truck {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }
}
