/*
 * Request body for a paged, searchable device list, whose results arrive as
 * AmazonDeviceListResponse. The paging values are strings here, so callers convert page size and
 * index to text before setting them. Any field left unset stays null.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonDeviceListReq {

    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    /**
     * Sent as JSON strings, for example "20" rather than 20.
     */
    @SerializedName("pageSize")
    @Expose
    private String pageSize;
    @SerializedName("pageIndex")
    @Expose
    private String pageIndex;
    @SerializedName("searchkey")
    @Expose
    private String searchkey;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }
}
