package com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAvailableDriversResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private List<AvailableDriverData> data;

    public Integer getStatus() {
        return status;
    }

    public List<AvailableDriverData> getData() {
        return data;
    }
}
