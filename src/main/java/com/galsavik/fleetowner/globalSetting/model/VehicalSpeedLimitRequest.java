/*
 * Holds a paged, searchable request for a client and user, written by Gson under the
 * @SerializedName keys. The setters fill it, and only the user id can be read back.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicalSpeedLimitRequest {

    @Expose
    @SerializedName("clientid")
    private String clientId;

    /**
     * Kept as userid in Java but sent under the key loginUserId.
     */
    @Expose
    @SerializedName("loginUserId")
    private String userid;
    /**
     * Page index and page size are Strings, so they go out as JSON strings, for example "1" rather
     * than 1.
     */
    @Expose
    @SerializedName("pageIndex")
    private String pageIndex;
    @Expose
    @SerializedName("pageSize")
    private String pageSize;
    @Expose
    @SerializedName("searchText")
    private String searchText;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    public void setPageIndexText(String pageIndex) {
        this.pageIndex = pageIndex;
    }
    public void setPageSizeText(String pageSize) {
        this.pageSize = pageSize;
    }

}
