/*
 * Pagination block of an organization list reply, in which only pageTotal has a getter.
 */
package com.galsavik.fleetowner.models.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @Expose
    @SerializedName("TotalRecords")
    private Integer totalRecords;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives; with default settings a
     * number becomes a Double.
     */
    @Expose
    @SerializedName("pageIndex")
    private Object pageIndex;
    @Expose
    @SerializedName("pageTotal")
    private Integer pageTotal;
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;

    public Integer getPageTotal() {
        return pageTotal;
    }
}
