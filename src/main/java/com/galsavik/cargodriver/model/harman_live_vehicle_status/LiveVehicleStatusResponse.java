/*
 * Holds the parsed reply's single Data object, which is null if the reply has no "data" key.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVehicleStatusResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
