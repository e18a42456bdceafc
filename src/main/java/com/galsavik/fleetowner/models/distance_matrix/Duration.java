/*
 * Holds a duration that Gson reads from JSON with "value" and "text" keys. Both fields are
 * read-only, with no setters.
 */
package com.galsavik.fleetowner.models.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {


    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("text")
    @Expose
    private String text;

    public int getValue() {
        return value;
    }


    public String getText() {
        return text;
    }

}
