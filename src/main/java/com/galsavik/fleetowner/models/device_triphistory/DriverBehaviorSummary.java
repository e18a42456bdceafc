/*
 * Per-trip counts of driving events, written only by Gson because the class has no accessors.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverBehaviorSummary {

    /**
     * Boxed Integer fields stay null when the JSON leaves out a key, so a missing count can be
     * told apart from a count of zero.
     */
    @SerializedName("noOfHarshBreak")
    @Expose
    private Integer noOfHarshBreak;

    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("noOfOverSpeed")
    @Expose
    private Integer noOfOverSpeed;

    @SerializedName("noOfLaneChange")
    @Expose
    private Integer noOfLaneChange;

    @SerializedName("noOfRapidAcceleration")
    @Expose
    private Integer noOfRapidAcceleration;

    @SerializedName("noOfRapidDeceleration")
    @Expose
    private Integer noOfRapidDeceleration;

    @SerializedName("noOfSharpTurn")
    @Expose
    private Integer noOfSharpTurn;

}
