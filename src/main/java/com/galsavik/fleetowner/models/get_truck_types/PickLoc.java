/*
 * Pickup point that Gson serializes as a JSON object with lon and lat string values.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickLoc {

@SerializedName("lon")
@Expose
private String lon;
@SerializedName("lat")
@Expose
private String lat;

}
