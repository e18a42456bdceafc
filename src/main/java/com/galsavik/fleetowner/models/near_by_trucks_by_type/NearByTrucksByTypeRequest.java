/*
 * Gson request body with userid and booking_type strings and two nested points, a PickLoc under
 * pick_loc and a DropLoc under drop_loc.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specifies restAPI request json
 */
public class NearByTrucksByTypeRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("booking_type")
    @Expose
    private String bookingType;
    @SerializedName("pick_loc")
    @Expose
    private PickLoc pickLoc;
    @SerializedName("drop_loc")
    @Expose
    private DropLoc dropLoc;
}
