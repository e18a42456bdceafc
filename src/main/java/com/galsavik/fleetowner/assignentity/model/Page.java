/*
 * Paging metadata read from a response. Its JSON keys are capitalised, unlike the camelCase keys
 * in the request bodies.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {
    @SerializedName("TotalPages")
    @Expose
    private int totalpages;
    @SerializedName("TotalRecords")
    @Expose
    private int totalrecords;
    @SerializedName("PageIndex")
    @Expose
    private int pageindex;
    @SerializedName("PageSize")
    @Expose
    private int pagesize;

    /**
     * Only the page count has a getter. The record, index and size values are parsed but cannot be
     * read from Java.
     */
    public int getTotalpages() {
        return totalpages;
    }
}
