/*
 * Paging info read by Gson. totalPages and pageIndex are Integers, so each is null rather than
 * zero when its key is missing.
 */
package com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;
    @SerializedName("pageIndex")
    @Expose
    private Integer pageIndex;

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }
}
