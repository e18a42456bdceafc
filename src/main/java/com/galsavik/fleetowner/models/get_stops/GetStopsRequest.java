/*
 * Request body for a paged stops search. Setters fill the search text, page number, page size,
 * client id and user id, and Gson writes each under its shown key.
 */
package com.galsavik.fleetowner.models.get_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStopsRequest {

    @SerializedName("searchText")
    @Expose
    private String searchText;
    /**
     * pageNo and size are Integer objects, so any left unset stay null and Gson omits them by
     * default.
     */
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
