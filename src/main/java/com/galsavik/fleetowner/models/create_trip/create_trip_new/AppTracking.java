/*
 * Holds the aptr object of CreateTripNewRequest as three string keys. Only aptrid can be read back
 * through a getter; Gson reads the other fields by reflection.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking {
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("aptrid")
    @Expose
    private String aptrid;
    @SerializedName("dmno")
    @Expose
    private String dmno;

    public void setDmno(String dmno) {
        this.dmno = dmno;
    }

    public String getAptrid() {
        return aptrid;
    }

    public void setAptrid(String aptrid) {
        this.aptrid = aptrid;
    }


    public void setTs(String ts) {
        this.ts = ts;
    }
}
