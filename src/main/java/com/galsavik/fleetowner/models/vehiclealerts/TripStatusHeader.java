package com.galsavik.fleetowner.models.vehiclealerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripStatusHeader {
    @SerializedName("header")
    @Expose
    private String header;

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
