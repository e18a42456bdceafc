/*
 * Gson model of one event with a type, a source and a timestamp, filled through setters only and
 * exposing no getters; an unset timestamp serializes as 0.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventData {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
