/*
 * Pairs a text string with a long value under the keys text and value; the long holds numbers past
 * int range without overflow.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("value")
    @Expose
    private long value;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
