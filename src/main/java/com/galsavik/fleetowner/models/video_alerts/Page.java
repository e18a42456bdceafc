/*
 * Holds paging values parsed by Gson. size and total have getters, while number is parsed but has
 * no accessor.
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("total")
    @Expose
    private int total;

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
