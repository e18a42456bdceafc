package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoOrdinate {
    @SerializedName("x")
    @Expose
    private Double x;
    @SerializedName("y")
    @Expose
    private Double y;
    @SerializedName("index")
    @Expose
    private int index;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
