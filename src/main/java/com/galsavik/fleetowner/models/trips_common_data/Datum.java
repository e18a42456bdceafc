/*
 * Binds a paged JSON response: the "data" array becomes a list of get_trips Data items, and
 * "pagination" carries the page counters that Pagination reads.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import com.galsavik.fleetowner.models.get_trips.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Datum {
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<Data> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
