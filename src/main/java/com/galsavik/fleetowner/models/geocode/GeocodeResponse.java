/*
 * Gson model for a geocoding reply, holding a top-level plus code, a list of Result entries and a
 * status string. Only the results are exposed to callers.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse{
    @SerializedName("plus_code")
    @Expose
    private PlusCode plusCode;
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Result> getResults() {
        return results;
    }
}
