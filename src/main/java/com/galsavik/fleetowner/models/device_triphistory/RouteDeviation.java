/*
 * Records whether a trip left its route and by how many metres. Both fields are null when absent
 * because they are boxed.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDeviation {

    @SerializedName("deviated")
    @Expose
    private Boolean deviated;

    @SerializedName("deltaDistanceMetres")
    @Expose
    private Double deltaDistanceMetres;
}
