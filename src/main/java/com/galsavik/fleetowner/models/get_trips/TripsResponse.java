/*
 * Reply envelope holding message, status and a data payload, read through three getters; status is
 * an int, so a missing key reads as 0.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripsResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Fully qualified because this package has its own Datum, which the simple name would resolve
     * to.
     */
    @SerializedName("data")
    @Expose
    private com.galsavik.fleetowner.models.trips_common_data.Datum data;

    public com.galsavik.fleetowner.models.trips_common_data.Datum getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
