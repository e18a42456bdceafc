/*
 * Read-only Gson result of the trip counts query, holding a numeric status code and a Data object
 * of counts split into gps, sim and total groups.
 */
package com.galsavik.fleetowner.models.cargo_trips_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoTripsCountResponse {

    /**
     * Primitive int, so a reply without a status key leaves it at 0.
     */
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
