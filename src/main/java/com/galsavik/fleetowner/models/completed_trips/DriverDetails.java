/*
 * Driver image, "mno" and name strings that Gson reads into a CompletedTrip from the
 * "driver_details" object.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;
}
