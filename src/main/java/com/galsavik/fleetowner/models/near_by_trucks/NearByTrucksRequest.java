/*
 * Gson request body sending the current position as curr_lat and curr_lon, both strings, together
 * with the userid string.
 */
package com.galsavik.fleetowner.models.near_by_trucks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specifies restAPI request json
 */
public class NearByTrucksRequest {
    @SerializedName("curr_lat")
    @Expose
    private String currLat;

    @SerializedName("curr_lon")
    @Expose
    private String currLon;

    @SerializedName("userid")
    @Expose
    private String userid;
}
