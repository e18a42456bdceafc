/*
 * Gson model read from JSON with a text string and an int value; only the value can be read,
 * through getValue.
 */
package com.galsavik.cargodriver.model.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }

}
