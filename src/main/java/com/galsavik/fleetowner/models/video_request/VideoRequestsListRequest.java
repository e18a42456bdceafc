/*
 * Request body for fetching a page of video requests. Callers fill it through setters, and Gson
 * turns it into JSON under the keys shown. There are no getters, so the values are only read back
 * through serialization.
 */
package com.galsavik.fleetowner.models.video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequestsListRequest {

    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;
    /**
     * fromDate and toDate are boxed, so any field left unset stays null. Gson with default
     * settings leaves null fields out of the JSON.
     */
    @SerializedName("fromDate")
    @Expose
    private Long fromDate;
    @SerializedName("toDate")
    @Expose
    private Long toDate;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    @SerializedName("loginId")
    @Expose
    private String loginId;

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

}
