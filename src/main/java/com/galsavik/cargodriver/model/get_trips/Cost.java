/*
 * Holds totalunits and perunitrate as doubles, both 0.0 when absent. No total or getter is
 * computed here.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
   @SerializedName("totalunits")
   @Expose
   private double totalunits;
   @SerializedName("perunitrate")
   @Expose
   private double perunitrate;

}
