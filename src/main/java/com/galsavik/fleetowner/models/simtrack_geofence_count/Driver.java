/*
 * Gson model of a driver entry holding the JSON "contact" and "name" values as strings.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("name")
    @Expose
    private String name;

}
