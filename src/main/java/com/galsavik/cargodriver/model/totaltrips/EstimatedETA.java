/*
 * Text and an integer value from JSON, set by Gson reflection; unlike Expectedeta, it has no
 * accessors and is not Parcelable.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimatedETA {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private int value;
}
