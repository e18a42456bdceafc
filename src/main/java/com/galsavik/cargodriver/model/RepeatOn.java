/*
 * Gson model of one titled option with a selected flag that can be read and written; selected is a
 * primitive, so an absent or null value leaves it false.
 */
package com.galsavik.cargodriver.model;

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

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
