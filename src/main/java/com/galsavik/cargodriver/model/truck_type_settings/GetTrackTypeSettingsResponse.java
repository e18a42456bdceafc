/*
 * Gson envelope of the truck type settings reply returned by
 * callTruckTypeGlobalSettingsRequestCall; status is a boxed Integer that may be null, and setData
 * replaces the payload.
 */
package com.galsavik.cargodriver.model.truck_type_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrackTypeSettingsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
