/*
 * One leg of a route, holding its ordered steps parsed from the "steps" JSON array.
 */
package com.galsavik.fleetowner.models.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Leg {
    @SerializedName("steps")
    @Expose
    private List<Step> steps;

    public List<Step> getSteps() {
        return steps;
    }
}
