/*
 * Gson model with the same lon, addr and lat string keys as Destination, held in Data as the
 * source.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {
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
