/*
 * Gson reads the location_msg and location_sts keys of a reply into a message and an Integer
 * status.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("location_msg")
    @Expose
    private String locationMsg;
    @SerializedName("location_sts")
    @Expose
    private Integer locationSts;
}
