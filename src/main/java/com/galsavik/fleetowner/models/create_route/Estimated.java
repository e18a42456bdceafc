/*
 * Setter-only text and Long pair for Gson output; an unset value stays null, which default Gson
 * settings omit from the JSON.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimated {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private Long value;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(Long value) {
        this.value = value;
    }
}
