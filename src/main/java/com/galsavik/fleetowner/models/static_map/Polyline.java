/*
 * Holds the encoded points string for one step's path, stored exactly as received with no decoding
 * here.
 */
package com.galsavik.fleetowner.models.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Polyline {
    @SerializedName("points")
    @Expose
    private String points;

    public String getPoints() {
        return points;
    }
}
