/*
 * Groups the trip counts under gps, sim and total keys; a missing key makes its getter return
 * null, so check before reading counts.
 */
package com.galsavik.fleetowner.models.cargo_trips_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("gps")
    @Expose
    private Gps gps;
    @SerializedName("total")
    @Expose
    private Total total;
    @SerializedName("sim")
    @Expose
    private Sim sim;


    public Gps getGps() {
        return gps;
    }


    public Sim getSim() {
        return sim;
    }


    public Total getTotal() {
        return total;
    }
}
