/*
 * Request body for a searched, paged route list. Callers set the client, search text, page number
 * and page size, and Gson serialises the result, typically answered with DriverDetails. Paging
 * fields are boxed Integers, so one never set stays null and, under Gson's defaults, is omitted
 * instead of being sent as 0.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGetRoutesRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("searchText")
    @Expose
    private String searchText;
    /**
     * Page index sent with the search. For example, setPageNo(2) with setSize(10) asks the server
     * for the page after the first two of ten entries, if indexing starts at 0.
     */
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("size")
    @Expose
    private Integer size;

    public void setMno(String mno) {
        this.mno = mno;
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
