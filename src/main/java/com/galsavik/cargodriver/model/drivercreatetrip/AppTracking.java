/*
 * Built through setters and placed in CreateTripNewRequest under aptr; its three strings are left
 * out of the JSON while null under Gson defaults. Nothing here links it to the hasaptr flag, which
 * callers set separately.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking {
    @Expose
    @SerializedName("aptrid")
    private String aptrid;
    @Expose
    @SerializedName("dmno")
    private String dmno;
    @Expose
    @SerializedName("ts")
    private String ts;

    public void setDmno(String dmno) {
        this.dmno = dmno;
    }

    public void setAptrid(String aptrid) {
        this.aptrid = aptrid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
