/*
 * Page metadata read from JSON. pageIndex is typed Object so Gson accepts any JSON type there, and
 * no getters expose these fields.
 */
package com.galsavik.fleetowner.models.organization_customer_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    @SerializedName("pageIndex")
    @Expose
    private Object pageIndex;

    @SerializedName("pageSize")
    @Expose
    private int pageSize;

    @SerializedName("pageTotal")
    @Expose
    private int pageTotal;

    @SerializedName("TotalRecords")
    @Expose
    private int totalRecords;
}
