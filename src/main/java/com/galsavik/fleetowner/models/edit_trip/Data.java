/*
 * Gson holder for the updateddate, bookingsts and bookingid keys, all strings, each null until
 * Gson fills it from JSON.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
}
