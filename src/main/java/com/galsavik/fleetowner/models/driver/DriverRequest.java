/*
 * Builds a paged driver-search request with page index and size, a search name, client and
 * enterprise identifiers, and "mno". It has only setters.
 */
package com.galsavik.fleetowner.models.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverRequest {

    /**
     * pageIndex and pageSize are boxed Integers, so unless set they stay null, unlike the int
     * fields.
     */
    @SerializedName("pageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("searchName")
    @Expose
    private String searchName;
    /**
     * clientid and enterpriseCode are primitives that default to 0. An unset one still goes into
     * the JSON as 0, not as a missing key.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

}
