/*
 * Position read from JSON: lat and lon as strings, and dir as an int that stays 0 when its key is
 * missing.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {


@SerializedName("dir")
@Expose
private int dir;
@SerializedName("lat")
@Expose
private String lat;
@SerializedName("lon")
@Expose
private String lon;


}
