/*
 * Setter-only pair for Gson output; the primitive long value, unlike the Long in Estimated, is
 * always written, as 0 if never set.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimated_1 {
    @SerializedName("value")
    @Expose
    private long value;
    @SerializedName("text")
    @Expose
    private String text;

    public void setValue(long value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }
}
