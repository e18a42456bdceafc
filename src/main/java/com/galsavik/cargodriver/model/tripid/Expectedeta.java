/*
 * Gson model pairing a numeric ETA value with a text string. The value reads 0.0 when its key is
 * absent.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta
{
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("text")
    @Expose
    private String text;

    public String getText()  { return  text; }

    public double getValue() { return value; }

}
