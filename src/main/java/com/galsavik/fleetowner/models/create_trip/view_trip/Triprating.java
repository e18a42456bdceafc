/*
 * Safety and efficiency scores read as ints. An absent key stays 0, so a score of 0 cannot be told
 * apart from a missing one.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {

    @SerializedName("safety")
    @Expose
    private int safety;
    @SerializedName("efficiency")
    @Expose
    private int efficiency;
}
