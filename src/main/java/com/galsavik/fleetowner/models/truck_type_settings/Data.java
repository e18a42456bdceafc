/*
 * Settings for a truck type, parsed by Gson from capitalised JSON keys. Only average speed and
 * buffer time can be read back; units and ID are settable but have no getter here.
 */
package com.galsavik.fleetowner.models.truck_type_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("BufferTimeUnit")
    @Expose
    private String buffertimeunit;
    @SerializedName("AvgspeedUnit")
    @Expose
    private String avgspeedunit;
    /**
     * Primitive int, so a key missing from the JSON leaves 0 instead of null.
     */
    @SerializedName("Avgspeed")
    @Expose
    private int avgspeed;
    @SerializedName("BufferTime")
    @Expose
    private int buffertime;
    @SerializedName("ID")
    @Expose
    private String id;

    public void setBuffertimeunit(String buffertimeunit) {
        this.buffertimeunit = buffertimeunit;
    }

    public void setAvgspeedunit(String avgspeedunit) {
        this.avgspeedunit = avgspeedunit;
    }

    public int getBuffertime() {
        return buffertime;
    }

    public void setBuffertime(int buffertime) {
        this.buffertime = buffertime;
    }

    public int getAvgspeed() {
        return avgspeed;
    }

    public void setAvgspeed(int avgspeed) {
        this.avgspeed = avgspeed;
    }

    public void setId(String id) {
        this.id = id;
    }
}
