/*
 * Splits distance, consumption and mileage value into AC-on and AC-off figures, all held as boxed
 * Double values filled by Gson.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelMileage {

    /**
     * A key missing from the JSON leaves its field null, not 0.0.
     */
    @SerializedName("distanceAcOn")
    @Expose
    private Double distanceAcOn;

    @SerializedName("consumptionAcOn")
    @Expose
    private Double consumptionAcOn;

    @SerializedName("mileageValueAcOn")
    @Expose
    private Double mileageValueAcOn;

    @SerializedName("distanceAcOff")
    @Expose
    private Double distanceAcOff;

    @SerializedName("consumptionAcOff")
    @Expose
    private Double consumptionAcOff;

    @SerializedName("mileageValueAcOff")
    @Expose
    private Double mileageValueAcOff;
}
