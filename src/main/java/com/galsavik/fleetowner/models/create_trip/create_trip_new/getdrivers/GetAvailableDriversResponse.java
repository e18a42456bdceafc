/*
 * Read-only Gson envelope pairing an int status with a list of AvailableDriverData entries. data
 * is null rather than empty when the reply has no data key.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetAvailableDriversResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<AvailableDriverData> data;

    public int getStatus() {
        return status;
    }

    public List<AvailableDriverData> getData() {
        return data;
    }
}
