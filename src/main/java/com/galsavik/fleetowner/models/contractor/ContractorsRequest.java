/*
 * Builds the JSON body for a paged, searchable contractor query. The caller fills it only through
 * setters, and Gson writes each field under its annotated key. With Gson's default settings a
 * String left unset is null and is left out of the output, while an unset int is sent as 0.
 */
package com.galsavik.fleetowner.models.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorsRequest {

    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("ctype")
    private int ctype;
    /**
     * The Java name differs from the wire key: pageNo goes out as pageIndex.
     */
    @Expose
    @SerializedName("pageIndex")
    private int pageNo;
    /**
     * size goes out as pageSize, the number of rows requested per page.
     */
    @Expose
    @SerializedName("pageSize")
    private int size;

    /**
     * searchText goes out as searchName.
     */
    @Expose
    @SerializedName("searchName")
    private String searchText;
    @Expose
    @SerializedName("clientid")
    private int clientid;

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
