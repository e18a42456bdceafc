/*
 * Binds a JSON reply made of an int "status" and one "data" object. setData lets code replace the
 * parsed data after binding.
 */
package com.galsavik.fleetowner.models.truck_type_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrackTypeSettingsResponse {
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

    public void setData(Data data) {
        this.data = data;
    }
}
