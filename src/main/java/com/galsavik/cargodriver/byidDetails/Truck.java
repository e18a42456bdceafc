/*
 * Gson model of an id and value string pair, shaped like Capacity.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Truck {
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("value")
  private String value;
}
