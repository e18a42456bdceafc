/*
 * Same text and value pair as Estimated, but here value is a long. It defaults to 0 when absent,
 * and fractional numbers fail to parse.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimated__1 {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private long value;

    public String getText() {
        return text;
    }

    public long getValue() {
        return value;
    }
}
