package com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFleetContractorsResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
