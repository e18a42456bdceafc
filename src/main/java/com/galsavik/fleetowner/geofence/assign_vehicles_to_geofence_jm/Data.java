/*
 * Declares no fields, so Gson reads any JSON object into it empty.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
}
