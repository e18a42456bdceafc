/*
 * Body with a client ID and a logged-in user ID under the keys clientID and loginUserID.
 */
package com.galsavik.fleetowner.user.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleRequest {

  @SerializedName("clientID")
  @Expose
  private String clientID;
  @SerializedName("loginUserID")
  @Expose
  private String loginUserID;

}
