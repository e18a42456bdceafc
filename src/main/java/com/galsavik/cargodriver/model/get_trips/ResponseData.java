/*
 * Forms the middle layer of a trips reply: TripsResponse's "data" object parses into this
 * pagination block plus a "data" list of Data entries.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * This stays null when the JSON has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
