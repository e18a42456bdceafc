/*
 * Model with three Strings that calling code fills through setters before Gson serializes it;
 * CTripData and Data also use it as the parsed type of their aptr key.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking {
    @SerializedName("aptrid")
    @Expose
    private String aptrid;

    @SerializedName("dmno")
    @Expose
    private String dmno;

    @SerializedName("ts")
    @Expose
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
