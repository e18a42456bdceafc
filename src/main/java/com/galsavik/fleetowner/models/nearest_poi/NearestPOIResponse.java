/*
 * Holds the parsed reply of a nearest-point-of-interest lookup: a list of points plus a status
 * code and message, read back through its two getters.
 */
package com.galsavik.fleetowner.models.nearest_poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearestPOIResponse {
    @SerializedName("nearest_poi")
    @Expose
    private List<NearestPoi> nearestPoi = null;
    @SerializedName("sts")
    @Expose
    private int sts;
    @SerializedName("msg")
    @Expose
    private String msg;

    public List<NearestPoi> getNearestPoi() {
        return nearestPoi;
    }

    public int getSts() {
        return sts;
    }
}
