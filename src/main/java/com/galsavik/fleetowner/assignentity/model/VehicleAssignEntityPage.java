/*
 * Paging metadata for vehicle lists, with the same four capitalised JSON keys as Page.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAssignEntityPage {
    /**
     * This field name keeps the capitalised spelling of its JSON key, which is why the getter is
     * getTotalPages.
     */
    @SerializedName("TotalPages")
    @Expose
    private int TotalPages;
    @SerializedName("TotalRecords")
    @Expose
    private int totalrecords;
    @SerializedName("PageIndex")
    @Expose
    private int pageindex;
    @SerializedName("PageSize")
    @Expose
    private int pagesize;

    public int getTotalPages() {
        return TotalPages;
    }
}
