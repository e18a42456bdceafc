/*
 * Groups a list of Data entries with a Pagination object from this package; either is null when
 * its key is missing from the JSON.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Details {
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
