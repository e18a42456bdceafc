/*
 * Gson model holding the encoded points string of a route's overview polyline.
 */
package com.galsavik.cargodriver.model.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewPolyline {

    @SerializedName("points")
    @Expose
    private String points;

    public String getPoints() {
        return points;
    }

}
