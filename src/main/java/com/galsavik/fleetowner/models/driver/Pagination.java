/*
 * Maps paging metadata from capitalized JSON keys "PageIndex", "PageSize", "TotalPages" and
 * "TotalRecords". Only index, total pages and total records have getters.
 */
package com.galsavik.fleetowner.models.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    /**
     * All four fields are boxed Integers, so any key missing from the JSON leaves null. Unboxing
     * that value into an int throws a NullPointerException.
     */
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("TotalPages")
    @Expose
    private Integer totalPages;
    @SerializedName("TotalRecords")
    @Expose
    private Integer totalRecords;

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

}
