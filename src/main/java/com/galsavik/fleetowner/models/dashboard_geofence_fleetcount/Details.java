/*
 * Envelope pairing an "_id" with the nested Data record, which getData returns or null if "data"
 * is absent.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
