/*
 * Result of the user-list call: status, message, paging info and several lists, all filled by Gson
 * from the JSON keys named in each @SerializedName.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailResponse {

  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("message")
  @Expose
  private String message;

  @SerializedName("pagination")
  @Expose
  private Pagination pagination;

  /**
   * These lists start null and stay null when the JSON lacks their key, so callers of getUserData
   * must check for null before iterating.
   */
  @SerializedName("userData")
  @Expose
  private List<UserList> userData = null;
  @SerializedName("userRoles")
  @Expose
  private List<UserRole> userRoles = null;
  @SerializedName("userGeofence")
  @Expose
  private List<UserGeofence> userGeofence = null;
  @SerializedName("userLocation")
  @Expose
  private List<UserLocation> userLocation = null;

  public Integer getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public List<UserList> getUserData() {
    return userData;
  }

  public Pagination getPagination() {
    return pagination;
  }
}
