/*
 * Records one touchpoint event for Gson: an id, lon and lat as strings, an evt flag, a ts, a sts
 * and a code. Java only writes it through the setters and reads it back solely through
 * serialization; Touchpoints holds a list of these.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tch_pt_evts {

    /**
     * The Java field is capitalized Id while the JSON key is _id; setId assigns it without this
     * because the parameter name differs only in case.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("evt")
    @Expose
    private boolean evt;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("code")
    @Expose
    private String code;

     public void setId(String id) {
        Id = id;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setEvt(boolean evt) {
        this.evt = evt;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
