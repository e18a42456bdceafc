/*
 * One page of organization results: a list of Data rows plus pagination. Both lists are null when
 * their keys are missing.
 */
package com.galsavik.fleetowner.models.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {
    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    /**
     * Pagination arrives as a list, so callers must take an element of it before reading
     * pageTotal.
     */
    @Expose
    @SerializedName("pagination")
    private List<Pagination> pagination = null;

    public List<Data> getData() {
        return data;
    }

    public List<Pagination> getPagination() {
        return pagination;
    }
}
