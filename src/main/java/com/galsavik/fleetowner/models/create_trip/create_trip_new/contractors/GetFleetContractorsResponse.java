/*
 * Read-only Gson envelope holding an int status and a single Data object, not a list, under data.
 * data is null if the key is absent.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFleetContractorsResponse {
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
