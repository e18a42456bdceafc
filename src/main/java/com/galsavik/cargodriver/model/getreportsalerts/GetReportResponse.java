/*
 * Top-level report reply: a status code, a message and a single GetReportData object rather than a
 * list.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReportResponse {
  @Expose
  @SerializedName("status")
  private int status;
  @Expose
  @SerializedName("message")
  private String message;
  @Expose
  @SerializedName("data")
  private GetReportData data;


}
