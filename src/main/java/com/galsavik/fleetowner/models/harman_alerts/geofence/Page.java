/*
 * Plain Gson paging block with size, total and number. Unlike the alert-level Page it is not
 * Parcelable, and each value is 0 when its key is missing.
 */
package com.galsavik.fleetowner.models.harman_alerts.geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("number")
    @Expose
    private int number;

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getNumber() {
        return number;
    }
}
