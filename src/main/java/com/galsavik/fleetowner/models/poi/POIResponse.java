/*
 * Gson reply holding an int status, a message and a list of Poi entries. status defaults to 0 when
 * the key is absent, and the message has no getter.
 */
package com.galsavik.fleetowner.models.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POIResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("poi")
    @Expose
    private java.util.List<Poi> poi;

    public java.util.List<Poi> getPoi() {
        return poi;
    }

    public int getStatus() {
        return status;
    }
}
