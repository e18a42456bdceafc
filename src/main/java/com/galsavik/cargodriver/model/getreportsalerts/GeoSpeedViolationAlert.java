/*
 * Gson model wrapping the alertInfo string list for the geo speed violation category.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoSpeedViolationAlert {
  @Expose
  @SerializedName("alertInfo")
  private List<String> alertInfo;

}
