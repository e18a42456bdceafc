/*
 * Gson model of paging info with page size, index, total records and total pages. Only total pages
 * has a getter.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("PageSize")
    @Expose
    private int pagesize;
    @SerializedName("TotalRecords")
    @Expose
    private int totalrecords;
    @SerializedName("PageIndex")
    @Expose
    private int pageindex;
    @SerializedName("TotalPages")
    @Expose
    private int totalpages;

    public int getTotalpages() {
        return totalpages;
    }
}
