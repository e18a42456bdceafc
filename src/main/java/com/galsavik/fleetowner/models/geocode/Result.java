/*
 * Gson model for one geocoding result: geometry, place id, type tags, formatted address, a
 * per-result plus code and address components. Only the address components and formatted address
 * have getters; the other fields are filled during parsing but never read back.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result{
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("types")
    @Expose
    private List<String> types = null;
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("plus_code")
    @Expose
    private PlusCode__1 plusCode;
    @SerializedName("address_components")
    @Expose
    private List<AddressComponent> addressComponents = null;

    /**
     * Returns the parsed list itself, or null when the reply has no "address_components" key,
     * because the field starts as null.
     */
    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
