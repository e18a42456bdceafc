/*
 * Gson model pairing a start object and an end object, read from JSON keys "tstart" and "tend";
 * either stays null when its key is absent.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FR {
  @SerializedName("tstart")
  @Expose
  private FRTripStart tstart;
  @SerializedName("tend")
  @Expose
  private FRTriptEnd tend;

  public FRTripStart getTstart() {
    return tstart;
  }

  public void setTstart(FRTripStart tstart) {
    this.tstart = tstart;
  }

  public FRTriptEnd getTend() {
    return tend;
  }

  public void setTend(FRTriptEnd tend) {
    this.tend = tend;
  }
}
