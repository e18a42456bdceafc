/*
 * Holds one point as doubles x and y, plus an int index that callers can set but not read. Gson
 * writes index as 0 when it was never assigned.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoOrdinate {
    @SerializedName("x")
    @Expose
    private double x;
    @SerializedName("y")
    @Expose
    private double y;
    @SerializedName("index")
    @Expose
    private int index;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
