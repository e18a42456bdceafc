/*
 * Gson model of a place whose lon and lat are kept as strings, alongside its addr.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {
  @Expose
  @SerializedName("lon")
  private String lon;
  @Expose
  @SerializedName("addr")
  private String addr;
  @Expose
  @SerializedName("lat")
  private String lat;
}
