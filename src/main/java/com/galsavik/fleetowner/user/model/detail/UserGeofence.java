/*
 * Geofence entry of the user-list response, parsed by Gson; with no getters, its fields stay
 * private.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGeofence {

  @SerializedName("geofenceID")
  @Expose
  private Integer geofenceID;
  @SerializedName("geofenceName")
  @Expose
  private String geofenceName;

}
