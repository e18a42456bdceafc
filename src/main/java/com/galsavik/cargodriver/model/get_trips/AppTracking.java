/*
 * Gson-mapped record of three string keys, aptrid, dmno and ts, with no accessors.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking {
   @SerializedName("aptrid")
   @Expose
   private String aptrid;
   @SerializedName("dmno")
   @Expose
   private String dmno;
   @SerializedName("ts")
   @Expose
   private String ts;

}
