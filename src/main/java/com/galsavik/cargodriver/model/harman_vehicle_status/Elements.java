/*
 * Gson model for one entry of the response's elements list, wrapping the
 * vehicleSystemStatusWithAggregated object.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements {
    @SerializedName("vehicleSystemStatusWithAggregated")
    @Expose
    private Vehiclesystemstatuswithaggregated vehiclesystemstatuswithaggregated;
}
