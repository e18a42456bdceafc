/*
 * Binds a JSON reply of an int status and one Data object, which holds the sensor type and the
 * isMobilizer flag.
 */
package com.galsavik.fleetowner.models.validate_immobilizer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateImmobilizerRes {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
