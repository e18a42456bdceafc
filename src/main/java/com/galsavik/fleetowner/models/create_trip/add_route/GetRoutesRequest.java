/*
 * Builds the JSON body for a paged, searchable route list. Callers set the mno, client id, search
 * text, page number and page size, and Gson writes each under its annotated key.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRoutesRequest {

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
     * Page number and size are boxed Integers, so an unset value stays null and Gson's default
     * settings omit it from the JSON.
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
