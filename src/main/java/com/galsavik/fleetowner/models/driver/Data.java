/*
 * Maps a driver-list payload: a "pagination" object plus a "driver" array of Driver records. Both
 * are read-only.
 */
package com.galsavik.fleetowner.models.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {


    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Stays null when the "driver" key is absent, so callers of getDriver must handle null as well
     * as an empty list.
     */
    @SerializedName("driver")
    @Expose
    private List<Driver> driver = null;


    public List<Driver> getDriver() {
        return driver;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
