/*
 * Paging metadata of a reply: total, page size and page number, as nullable Integer values set
 * only by Gson.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("size")
    @Expose
    private Integer size;

    @SerializedName("number")
    @Expose
    private Integer number;

}
