/*
 * Result of the user-create call as parsed by Gson. Only status and message have getters, so the
 * "SiteAdminID" value is parsed but not exposed.
 */
package com.galsavik.fleetowner.user.model.create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateResponse {

  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("SiteAdminID")
  @Expose
  private String siteAdminID;

  public Integer getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }
}
