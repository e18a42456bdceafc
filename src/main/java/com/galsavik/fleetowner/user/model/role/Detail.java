/*
 * One role from the role-list response, parsed by Gson. The hierarchy and type IDs are numbers and
 * the role ID is a string. No getters exist.
 */
package com.galsavik.fleetowner.user.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

  @SerializedName("roleId")
  @Expose
  private String roleId;
  @SerializedName("roleName")
  @Expose
  private String roleName;
  @SerializedName("roleHierachyId")
  @Expose
  private Integer roleHierachyId;
  @SerializedName("roleType")
  @Expose
  private String roleType;
  @SerializedName("roleTypeID")
  @Expose
  private Integer roleTypeID;

}
