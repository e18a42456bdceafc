/*
 * Truck type settings entry mapped to and from JSON with Gson. It pairs an average speed and a
 * buffer time, each with a unit string. The numbers can be read back through getters, while the
 * unit strings and id can only be set.
 */
package com.galsavik.cargodriver.model.truck_type_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("ID")
    @Expose
    private String id;
    /**
     * The int fields stay 0 when their keys are absent from parsed JSON, so 0 can mean either a
     * real zero or a missing value.
     */
    @SerializedName("Avgspeed")
    @Expose
    private int avgspeed;
    @SerializedName("AvgspeedUnit")
    @Expose
    private String avgspeedunit;
    @SerializedName("BufferTime")
    @Expose
    private int buffertime;
    @SerializedName("BufferTimeUnit")
    @Expose
    private String buffertimeunit;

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
