/*
 * Request body for an alert query, carrying pdIds, a start and end bound, paging values and a list
 * of type names. It can be filled all at once through the six-argument constructor, or step by
 * step through the no-arg constructor and the setters.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HarmanAlertRequest {

    @SerializedName("pdIds")
    @Expose
    private List<String> pdIds;
    /**
     * start and end are stored as given, with no check that start is at most end. As primitives,
     * any value never set is sent as 0.
     */
    @SerializedName("start")
    @Expose
    private long start;
    @SerializedName("end")
    @Expose
    private long end;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("types")
    @Expose
    private List<String> types;

    public HarmanAlertRequest() {
    }

    /**
     * The caller's lists are stored by reference, not copied, so later changes to them show up
     * when the body is serialized.
     */
    public HarmanAlertRequest(List<String> pdIds, long start, long end, int page, int size, List<String> types) {
        this.pdIds = pdIds;
        this.start = start;
        this.end = end;
        this.page = page;
        this.size = size;
        this.types = types;
    }

    public void setPdIds(List<String> pdIds) {
        this.pdIds = pdIds;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
