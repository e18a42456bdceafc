/*
 * Gson model with the same shape as FRTripStart: two strings read from JSON keys "sts" and "ts",
 * stored unparsed and null when absent.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRTriptEnd {
  @SerializedName("sts")
  @Expose
  private String sts;
  @SerializedName("ts")
  @Expose
  private String ts;

  public String getSts() {
    return sts;
  }

  public void setSts(String sts) {
    this.sts = sts;
  }

  public String getTs() {
    return ts;
  }

  public void setTs(String ts) {
    this.ts = ts;
  }
}
