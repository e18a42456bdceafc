/*
 * Gson model pairing a text string with a numeric value read as a double.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {
  @Expose
  @SerializedName("text")
  private String text;
  @Expose
  @SerializedName("value")
  private double value;
}
