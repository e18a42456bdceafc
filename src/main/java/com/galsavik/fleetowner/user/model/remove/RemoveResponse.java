/*
 * Status and message of a remove call, parsed by Gson; neither field has a getter.
 */
package com.galsavik.fleetowner.user.model.remove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveResponse {

  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("message")
  @Expose
  private String message;

}
