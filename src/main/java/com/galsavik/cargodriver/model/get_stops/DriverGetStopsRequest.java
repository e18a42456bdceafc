/*
 * Builds a request body for fetching stops: callers set the user, client, search text and paging
 * through setters, and Gson serializes the fields under the shown JSON keys.
 */
package com.galsavik.cargodriver.model.get_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGetStopsRequest {

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("clientid")
    @Expose
    private String clientid;

    @SerializedName("searchText")
    @Expose
    private String searchText;

    /**
     * Primitive ints, so pageNo and size are sent as 0 when their setters are never called.
     */
    @SerializedName("pageNo")
    @Expose
    private int pageNo;

    @SerializedName("size")
    @Expose
    private int size;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
