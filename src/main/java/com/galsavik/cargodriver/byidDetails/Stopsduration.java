/*
 * Gson model splitting a duration into day, hours and minutes ints; any key missing from the JSON
 * stays 0.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {
  @Expose
  @SerializedName("minutes")
  private int minutes;
  @Expose
  @SerializedName("day")
  private int day;
  @Expose
  @SerializedName("hours")
  private int hours;
}
