/*
 * Holds the number, size and total paging values that Gson reads from a response; it has no
 * accessors.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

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

}
