package com.galsavik.cargodriver.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nested fields use the com.galsavik.fleetowner.models.geocode types; viewport and bounds stay null
 * when absent.
 */
public class Geometry {

    @SerializedName("location")
    @Expose
    private com.galsavik.fleetowner.models.geocode.Location location;
    @SerializedName("location_type")
    @Expose
    private String locationType;
    @SerializedName("viewport")
    @Expose
    private com.galsavik.fleetowner.models.geocode.Viewport viewport;
    @SerializedName("bounds")
    @Expose
    private com.galsavik.fleetowner.models.geocode.Bounds bounds;
}
