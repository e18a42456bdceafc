/*
 * Gson model with a text string and an int value, both readable through getters; a reply lacking
 * the value key leaves it at 0.
 */
package com.galsavik.cargodriver.model.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }
    public String getText(){
        return text;
    }

}
