/*
 * Holds the list of Data wrappers under the JSON key data; it is null when the key is missing.
 */
package com.galsavik.fleetowner.models.derived_alert_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Details {
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
