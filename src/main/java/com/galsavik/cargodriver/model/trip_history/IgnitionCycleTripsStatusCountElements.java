/*
 * Gson model with ongoing, total and completed kept as strings, plus a processedPdIds string list
 * that stays null when its key is absent.
 */
package com.galsavik.cargodriver.model.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IgnitionCycleTripsStatusCountElements {

  @SerializedName("ongoing")
  @Expose
  private String ongoing;

  @SerializedName("total")
  @Expose
  private String total;
  @SerializedName("completed")
  @Expose
  private String completed;
  @SerializedName("processedPdIds")
  @Expose
  private ArrayList<String> processedPdIds = null;


}
