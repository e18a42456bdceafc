/*
 * Gson model of a vehicle's regno, pdid and tagname strings, each filled from the key with that
 * name.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
  @Expose
  @SerializedName("regno")
  private String regno;
  @Expose
  @SerializedName("pdid")
  private String pdid;
  @Expose
  @SerializedName("tagname")
  private String tagname;

}
