/*
 * Gson model of driver details: name, regno, imei and mno strings, each filled from the key of the
 * same name.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("regno")
  private String regno;
  @Expose
  @SerializedName("imei")
  private String imei;
  @Expose
  @SerializedName("mno")
  private String mno;
}
