/*
 * Paging counters parsed from the "pagination" object that ResponseData holds, and readable only
 * through getters.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    /**
     * The JSON keys are camel-case and differ from the field names, so the annotation decides the
     * mapping. A missing key leaves the primitive int at 0.
     */
    @SerializedName("pageNo")
    @Expose
    private int pageno;
    @SerializedName("totalCount")
    @Expose
    private int totalcount;
    @SerializedName("totalPages")
    @Expose
    private int totalpages;

    public int getTotalpages() {
        return totalpages;
    }

    public int getPageno() {
        return pageno;
    }

    public int getTotalcount() {
        return totalcount;
    }
}
