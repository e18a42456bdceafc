/*
 * Gson model whose day, hour and min are typed Object, so with default settings a JSON number
 * arrives as Double and a JSON string as String.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime {
    @SerializedName("day")
    @Expose
    private Object day;

    @SerializedName("hour")
    @Expose
    private Object hour;

    @SerializedName("min")
    @Expose
    private Object min;
}
