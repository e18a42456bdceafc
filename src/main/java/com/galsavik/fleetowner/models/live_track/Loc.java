/*
 * Gson model of one position: lon, lat and addr kept as strings, plus an integer dir.
 */
package com.galsavik.fleetowner.models.live_track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {

    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * An absent dir reads as 0.
     */
    @SerializedName("dir")
    @Expose
    private int dir;

}
