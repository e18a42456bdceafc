/*
 * Holds one point's lat and lng as doubles, set through setters; neither field carries Gson
 * annotations.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoints {

    private double lat;

    public void setLat(double lat) {
        this.lat = lat;
    }

    private double lng;

    public void setLng(double lng) {
        this.lng = lng;
    }
}
