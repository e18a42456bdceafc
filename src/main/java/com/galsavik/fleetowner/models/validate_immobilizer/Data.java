/*
 * Holds a sensorType string and an isMobilizer flag from JSON. The flag is an int, and it is 0
 * when the key is missing.
 */
package com.galsavik.fleetowner.models.validate_immobilizer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("sensorType")
    @Expose
    private String sensorType;
    @SerializedName("isMobilizer")
    @Expose
    private int isMobilizer;

    public String getSensorType() {
        return sensorType;
    }

    public int getIsMobilizer() {
        return isMobilizer;
    }
}
