/*
 * Holds one row's list of Elements; the list is null if the JSON row lacks an elements key.
 */
package com.galsavik.fleetowner.models.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Rows {
    @SerializedName("elements")
    @Expose
    private List<Elements> elements;

    public List<Elements> getElements() {
        return elements;
    }
}
