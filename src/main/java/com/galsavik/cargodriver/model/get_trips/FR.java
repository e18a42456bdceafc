/*
 * Pairs an FRTripstart under the key tstart with an FRTripEnd under the key tend, both nested Gson
 * objects. It declares no accessors.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FR {
   @SerializedName("tstart")
   @Expose
   private FRTripstart tstart;
   @SerializedName("tend")
   @Expose
   private FRTripEnd tend;

}
