/*
 * Gson model holding the encoded points string of a single route step's polyline.
 */
package com.galsavik.cargodriver.model.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Polyline {

    @SerializedName("points")
    @Expose
    String points;

    public String getPoints() {
        return points;
    }

}
