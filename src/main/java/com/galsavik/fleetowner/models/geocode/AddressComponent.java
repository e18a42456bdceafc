/*
 * Maps one address part from a geocoding response: the JSON key long_name fills longName, and
 * types holds the part's type labels as strings.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AddressComponent {
    @SerializedName("long_name")
    @Expose
    private String longName;
    @SerializedName("types")
    @Expose
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public List<String> getTypes() {
        return types;
    }
}
