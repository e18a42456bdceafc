/*
 * Request body that Gson serialises with the "cus_mno" and "userid" keys, both sent as strings.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedTripsRequest {
    @Expose
    @SerializedName("cus_mno")
    private String cusMno;
    @Expose
    @SerializedName("userid")
    private String userid;

}
