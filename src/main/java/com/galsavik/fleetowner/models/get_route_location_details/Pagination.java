/*
 * Gson-mapped paging summary with total pages, total count and page number; only totalPages is
 * readable, and it stays null if the key is absent.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;

    public Integer getTotalPages() {
        return totalPages;
    }
}
