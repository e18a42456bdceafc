package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {

    private int day;

    public void setDay(int day) {
        this.day = day;
    }

    private int hours;

    public void setHours(int hours) {
        this.hours = hours;
    }

    private int minutes;

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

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
