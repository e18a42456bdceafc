/*
 * Gson model of a cost as total units and a per-unit rate, both doubles; absent keys leave 0.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
  @Expose
  @SerializedName("totalunits")
  private double totalunits;
  @Expose
  @SerializedName("perunitrate")
  private double perunitrate;
}
