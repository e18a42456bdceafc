/*
 * Gson model of a location holding entity id, name and setting id as strings, with no accessors.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertLocations {
    @SerializedName("Entity_ID")
    @Expose
    private String Entity_ID;
    @SerializedName("LocationName")
    @Expose
    private String LocationName;
    @SerializedName("Settingid")
    @Expose
    private String Settingid;
}
