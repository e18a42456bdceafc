/*
 * Page counters from a geofence details reply, all primitive ints that stay 0 when their keys are
 * absent; only TotalPages has a getter, getTotalpages.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    @SerializedName("TotalRecords")
    @Expose
    private int totalrecords;
    @SerializedName("TotalPages")
    @Expose
    private int totalpages;
    @SerializedName("PageSize")
    @Expose
    private int pagesize;
    @SerializedName("PageIndex")
    @Expose
    private int pageindex;

    public int getTotalpages() {
        return totalpages;
    }
}
