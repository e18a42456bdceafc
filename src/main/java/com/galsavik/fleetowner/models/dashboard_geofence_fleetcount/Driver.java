/*
 * Driver name and contact read from a Data record's "driver" object; each getter returns null when
 * its key is absent.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("name")
    @Expose
    private String name;

    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }
}
