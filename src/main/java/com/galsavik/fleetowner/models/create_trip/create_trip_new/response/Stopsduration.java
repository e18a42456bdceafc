package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {

    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("hours")
    @Expose
    private int hours;

    @SerializedName("minutes")
    @Expose
    private int minutes;

    public int getDay() {
        return day;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
