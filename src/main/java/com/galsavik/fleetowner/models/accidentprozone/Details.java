/*
 * Gson reads two integer values from the JSON keys sim and gps into this object, and read-only
 * getters expose them.
 */
package com.galsavik.fleetowner.models.accidentprozone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("sim")
    @Expose
    private int sim;
    @SerializedName("gps")
    @Expose
    private int gps;

    public int getSim() {
        return sim;
    }

    public int getGps() {
        return gps;
    }
}
