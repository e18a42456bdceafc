/*
 * Role entry in the user-list response. roleHierachyId is a string here, while the role list's
 * Detail parses the same key as a number.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRole {

  @SerializedName("roleId")
  @Expose
  private String roleId;
  @SerializedName("roleName")
  @Expose
  private String roleName;
  @SerializedName("roleHierachyId")
  @Expose
  private String roleHierachyId;

}
