/*
 * Trip counts for the sim group, with the same four states and zero defaults as Gps, so keys
 * missing from the reply read as 0.
 */
package com.galsavik.fleetowner.models.cargo_trips_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sim {

    @SerializedName("completed")
    @Expose
    private int completed=0;
    @SerializedName("cancelled")
    @Expose
    private int cancelled=0;
    @SerializedName("ongoing")
    @Expose
    private int ongoing=0;
    @SerializedName("scheduled")
    @Expose
    private int scheduled=0;


    /**
     * Returns the group's own count, with no summing across groups.
     */
    public int getCompleted() {
        return completed;
    }


    public int getCancelled() {
        return cancelled;
    }


    public int getOngoing() {
        return ongoing;
    }


    public int getScheduled() {
        return scheduled;
    }
}
