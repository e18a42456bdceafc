/*
 * Customer image, "mno" and name strings nested in a CompletedTrip under "customer_details",
 * filled by Gson from matching JSON keys.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails{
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
