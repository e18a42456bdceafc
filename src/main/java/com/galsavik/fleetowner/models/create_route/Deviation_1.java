/*
 * Days, hours and minutes set by the caller and serialized by Gson, with no getters.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deviation_1 {
    /**
     * Primitive ints are always written; setting only days to 2 still sends hours 0 and minutes 0,
     * and 90 minutes is sent as 90, not carried into hours.
     */
    @SerializedName("days")
    @Expose
    private int days;
    @SerializedName("hours")
    @Expose
    private int hours;
    @SerializedName("minutes")
    @Expose
    private int minutes;

    public void setDays(int days) {
        this.days = days;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
