/*
 * Gson target for a device list reply: status and message, the device rows under the data key, and
 * the paging details in a Pagination object.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.user.model.detail.Pagination;

import java.util.List;

public class AmazonDeviceListResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<AmazonDeviceListData> amazonDeviceListData;

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public List<AmazonDeviceListData> getAmazonDeviceListData() {
        return amazonDeviceListData;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
