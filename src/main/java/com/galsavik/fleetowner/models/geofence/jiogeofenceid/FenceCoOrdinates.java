/*
 * Describes a fence shape as a list of CoOrdinate points plus a radius, read and written by Gson;
 * GeofencingDatum passes it through a Parcel as a JSON string.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FenceCoOrdinates {

    @SerializedName("coOrdinates")
    @Expose
    private List<CoOrdinate> coOrdinates = null;
    /**
     * Boxed, so an unset radius stays null instead of becoming 0.0.
     */
    @SerializedName("radius")
    @Expose
    private Double radius;

    public void setCoOrdinates(List<CoOrdinate> coOrdinates) {
        this.coOrdinates = coOrdinates;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }
}
