/*
 * Wraps a page of customer location records together with its pagination entries, but only the
 * record list has a getter.
 */
package com.galsavik.fleetowner.models.organization_customer_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    @SerializedName("pagination")
    @Expose
    private List<Pagination> pagination = null;

    public List<Data> getData() {
        return data;
    }

}
