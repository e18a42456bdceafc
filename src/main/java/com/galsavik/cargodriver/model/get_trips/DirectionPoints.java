/*
 * One route point with lat and lng as doubles, each reading 0.0 when its key is missing. It has no
 * getters.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoints {
   @SerializedName("lat")
   @Expose
   private double lat;
   @SerializedName("lng")
   @Expose
   private double lng;

}
