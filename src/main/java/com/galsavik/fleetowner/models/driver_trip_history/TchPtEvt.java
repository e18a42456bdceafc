/*
 * Gson model of one event recorded at a touchpoint: a code, a flag, an id, position, status and
 * timestamp, all kept as the raw strings the JSON carries.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Boxed so that a missing "evt" key stays null instead of becoming false.
     */
    @SerializedName("evt")
    @Expose
    private Boolean evt;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ts")
    @Expose
    private String ts;

}
