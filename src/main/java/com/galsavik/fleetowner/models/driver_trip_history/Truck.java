/*
 * Gson model of a truck entry as an id-and-value pair, where only the value is exposed to callers.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Truck {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Returns the raw string as parsed, null if the "value" key was absent.
     */
    public String getValue() {
        return value;
    }
}
