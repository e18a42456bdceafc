/*
 * Receives a reply with a boxed status and a list of AvailableDriverData under the data key. Both
 * getters return null rather than defaults when their keys are absent.
 */
package com.galsavik.cargodriver.model.createtrip.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAvailableDriversResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<AvailableDriverData> data;

    public Integer getStatus() {
        return status;
    }

    public List<AvailableDriverData> getData() {
        return data;
    }
}
