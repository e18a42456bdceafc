/*
 * Holds only the total page count, which is 0 when the totalpages key is missing.
 */
package com.galsavik.fleetowner.models.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("totalpages")
    @Expose
    private int totalpages;

    public int getTotalpages() {
        return totalpages;
    }
}
