/*
 * One item of the "insideCount" list, pairing a string x with an integer y; y reads as 0 when
 * absent.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Insidecount {
    @SerializedName("x")
    @Expose
    private String x;
    @SerializedName("y")
    @Expose
    private int y;

    public int getY() {
        return y;
    }

    public String getX() {
        return x;
    }


}
