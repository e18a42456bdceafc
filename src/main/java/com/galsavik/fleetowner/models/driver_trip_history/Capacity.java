/*
 * Gson target for a capacity entry held as a value and id pair. Only the value is exposed through
 * a getter.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Returns null when the JSON had no "value" key.
     */
    public String getValue() {
        return value;
    }
}
