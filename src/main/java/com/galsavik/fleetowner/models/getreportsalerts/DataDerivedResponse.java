/*
 * Gson model for a derived-alerts reply that carries a count, a list of DataDerivedInner entries
 * and an identifier, all read through getters.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDerivedResponse {
    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("data")
    private List<DataDerivedInner> data;

    /**
     * The JSON key is _id, so Gson needs this annotation to fill a field named id.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public List<DataDerivedInner> getData() {
        return data;
    }
}
