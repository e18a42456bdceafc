/*
 * Gson response model holding a trip-finished flag, a nested Loc and the sts and msg strings.
 */
package com.galsavik.fleetowner.models.live_track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackResponse {

    /**
     * Primitive, so an absent key leaves false.
     */
    @SerializedName("is_trip_finished")
    @Expose
    private boolean isTripFinished;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
}
