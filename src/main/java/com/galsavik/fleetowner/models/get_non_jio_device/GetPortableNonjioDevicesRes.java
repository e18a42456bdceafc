/*
 * Reads a reply with a list of Device entries, an Integer status and a message. status is null
 * rather than 0 when missing, so unboxing it to int needs a null check first.
 */
package com.galsavik.fleetowner.models.get_non_jio_device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetPortableNonjioDevicesRes {
    @SerializedName("data")
    @Expose
    private List<Device> data;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Device> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
