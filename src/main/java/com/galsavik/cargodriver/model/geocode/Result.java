package com.galsavik.cargodriver.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lists start null and stay null when their key is absent, so check before iterating. Nested types
 * are the com.galsavik.fleetowner.models.geocode classes.
 */
public class Result {

    @SerializedName("address_components")
    @Expose
    private List<com.galsavik.fleetowner.models.geocode.AddressComponent> addressComponents = null;
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("geometry")
    @Expose
    private com.galsavik.fleetowner.models.geocode.Geometry geometry;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("plus_code")
    @Expose
    private com.galsavik.fleetowner.models.geocode.PlusCode__1 plusCode;
    @SerializedName("types")
    @Expose
    private List<String> types = null;

}
