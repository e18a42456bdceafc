/*
 * Top of a nested result: a status text plus rows. Each row holds Elements, and each element
 * carries a duration, a distance and a status.
 */
package com.galsavik.fleetowner.models.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DrivingDurationResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("rows")
    @Expose
    private List<Rows> rows;

    public String getStatus() {
        return status;
    }

    public List<Rows> getRows() {
        return rows;
    }
}
