/*
 * Paging counters read from the response, exposed read-only through three getters.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    /**
     * Boxed Integers stay null when a key is absent; assigning a getter's result to an int then
     * throws a NullPointerException.
     */
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
