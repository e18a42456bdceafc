/*
 * Gson model for one group of a derived report: its _id key, a count and that group's
 * DataDerivedInner records.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDerivedResponse {
  @Expose
  @SerializedName("_id")
  private String id;
  @Expose
  @SerializedName("count")
  private int count;
  @Expose
  @SerializedName("data")
  private List<DataDerivedInner> data;
}
