/*
 * Gson wrapper for a response: an Integer status, a message string and the nested elements object,
 * each null when its JSON key is absent.
 */
package com.galsavik.cargodriver.model.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionCycleTripsStatusCountResponse {

  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("elements")
  @Expose
  private IgnitionCycleTripsStatusCountElements elements;


}
