/*
 * Request body holding only the regno string, set through its one setter and written by Gson under
 * that key.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailsByRegNoRequest {

    @SerializedName("regno")
    @Expose
    private String regno;

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
