/*
 * Paged search request for organizations. Setters fill the page number, page size, search text and
 * a C_ID value before the object is serialized; unset fields stay null.
 */
package com.galsavik.fleetowner.models.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationRequest {
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("searchText")
    private String searchText;
    @Expose
    @SerializedName("C_ID")
    private String cId;

    public void setCId(String cId) {
        this.cId = cId;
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
