/*
 * Middle layer of the live status reply, unwrapping one more data key; it is null if that key is
 * absent.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVehicleStatusResponseData {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
