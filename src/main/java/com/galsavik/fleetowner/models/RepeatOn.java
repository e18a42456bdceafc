/*
 * A choice read from JSON with a title and a selected flag; selected is primitive, so it is false
 * when the key is missing.
 */
package com.galsavik.fleetowner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepeatOn {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
