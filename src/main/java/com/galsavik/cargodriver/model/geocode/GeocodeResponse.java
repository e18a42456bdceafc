/*
 * The top-level geocoding reply that Gson fills from the plus_code, results and status keys. Only
 * the results list can be read through a getter.
 */
package com.galsavik.cargodriver.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nested types are the com.galsavik.fleetowner.models.geocode classes, not this package's Result or
 * PlusCode.
 */
public class GeocodeResponse {

    @SerializedName("plus_code")
    @Expose
    private com.galsavik.fleetowner.models.geocode.PlusCode plusCode;
    /**
     * Starts null and stays null when the reply has no results key, so getResults can return null
     * as well as an empty list.
     */
    @SerializedName("results")
    @Expose
    private List<com.galsavik.fleetowner.models.geocode.Result> results = null;
    @SerializedName("status")
    @Expose

    private String status;

    public List<com.galsavik.fleetowner.models.geocode.Result> getResults() {
        return results;
    }
}
