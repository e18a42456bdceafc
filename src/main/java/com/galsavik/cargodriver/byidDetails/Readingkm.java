/*
 * Gson model of start, end and distance as ints; the JSON numbers must be whole for Gson to read
 * them.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {
  @Expose
  @SerializedName("start")
  private int start;
  @Expose
  @SerializedName("end")
  private int end;
  @Expose
  @SerializedName("distance")
  private int distance;
}
