package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {
    @SerializedName("addr")
    @Expose
    private String addr;

    public String getAddr() {
        return addr;
    }
}
