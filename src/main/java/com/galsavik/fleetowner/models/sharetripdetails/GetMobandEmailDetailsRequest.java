package com.galsavik.fleetowner.models.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobandEmailDetailsRequest {

    @SerializedName("tid")
    @Expose
    private String tid;

    public void setTid(String tid) {
        this.tid = tid;
    }
}
