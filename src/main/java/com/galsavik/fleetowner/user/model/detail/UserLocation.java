/*
 * Location entry in the user-list response. The keys "LocationName" and "MID" start with capitals
 * and must match exactly.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLocation {

  @SerializedName("LocationName")
  @Expose
  private String locationName;
  @SerializedName("MID")
  @Expose
  private Integer mid;

}
