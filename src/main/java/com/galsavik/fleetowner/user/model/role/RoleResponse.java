/*
 * Role-list response with status, message and a details list that stays null when the JSON lacks
 * the "details" key.
 */
package com.galsavik.fleetowner.user.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleResponse {

  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("details")
  @Expose
  private List<Detail> details = null;

}
