/*
 * Gson reply holding msg and sts strings and a trucks list; the list stays null when the key is
 * absent.
 */
package com.galsavik.fleetowner.models.near_by_trucks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This specifies restAPI response json
 */
public class NearByTrucksResponse {
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("trucks")
    @Expose
    private List<Trucks> trucks = null;
}
