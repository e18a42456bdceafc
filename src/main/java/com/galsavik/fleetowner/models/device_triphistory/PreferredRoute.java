/*
 * Holds the length in metres of a trip's preferred route, or null if the JSON leaves it out.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreferredRoute {

    @SerializedName("distanceInMetres")
    @Expose
    private Integer distanceInMetres;
}
