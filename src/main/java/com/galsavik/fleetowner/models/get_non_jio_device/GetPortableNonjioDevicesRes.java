package com.galsavik.fleetowner.models.get_non_jio_device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPortableNonjioDevicesRes {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
