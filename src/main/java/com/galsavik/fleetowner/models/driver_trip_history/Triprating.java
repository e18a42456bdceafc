/*
 * Gson model of a trip's efficiency and safety scores; as primitive doubles, absent values read as
 * 0.0.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {

    @SerializedName("efficiency")
    @Expose
    private double efficiency;
    @SerializedName("safety")
    @Expose
    private double safety;

}
