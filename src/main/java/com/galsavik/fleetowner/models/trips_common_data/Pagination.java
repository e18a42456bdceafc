/*
 * Carries paging counters from JSON: the total item count, the total page count and the current
 * page number. If a key is missing, its int stays at 0.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    @SerializedName("totalPages")
    @Expose
    private int totalPages;
    @SerializedName("pageNo")
    @Expose
    private int pageNo;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageNo() {
        return pageNo;
    }
}
