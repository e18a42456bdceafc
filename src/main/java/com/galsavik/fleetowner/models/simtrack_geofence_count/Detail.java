/*
 * Gson model for one geofence count record: an id object (the Id type from the asset_alerts
 * package) plus lists of geofence records and drivers. It has no accessors.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_count.Id;

import java.util.List;

public class Detail {

    @SerializedName("_id")
    @Expose
    private Id id;
    /**
     * Stays null, not empty, when the JSON has no "geofences" key.
     */
    @SerializedName("geofences")
    @Expose
    private List<Geofence> geofences = null;
    /**
     * Bound to the capitalised JSON key "Driver"; stays null when that key is absent.
     */
    @SerializedName("Driver")
    @Expose
    private List<Driver> driver = null;

}
