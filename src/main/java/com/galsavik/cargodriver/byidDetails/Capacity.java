/*
 * Gson model pairing an id string with a value string, read from those keys.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("value")
  private String value;
}
