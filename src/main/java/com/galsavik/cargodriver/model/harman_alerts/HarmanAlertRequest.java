/*
 * Builds an alert query body: callers set the ids, alert types, time range and paging, and Gson
 * serializes the fields under the shown keys.
 */
package com.galsavik.cargodriver.model.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HarmanAlertRequest {

    @SerializedName("pdIds")
    @Expose
    private List<String> pdIds;

    @SerializedName("types")
    @Expose
    private ArrayList<String> types;

    /**
     * Primitive longs and ints are sent as 0 when their setters are not called, while unset lists
     * stay null and Gson's default settings leave null fields out of the JSON.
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

    public void setPdIds(List<String> pdIds) {
        this.pdIds = pdIds;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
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
}
