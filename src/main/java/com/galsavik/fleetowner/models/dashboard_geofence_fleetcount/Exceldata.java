/*
 * One "name" and "count" entry of the geofence count response's "excelData" list; there are no
 * accessors.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exceldata {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("count")
    @Expose
    private int count;


}
