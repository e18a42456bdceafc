/*
 * Request body for fetching route details one page at a time. Setters fill the user id, client id,
 * page number, page size and search text, and Gson writes each under its shown key.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRouteLocationDetailsRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    /**
     * Page size is sent as a string here, while pageNo is an Integer.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("searchText")
    @Expose
    private String searchText;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
