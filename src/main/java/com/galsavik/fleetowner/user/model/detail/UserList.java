/*
 * One user in the user-list response, filled by Gson from the keys named in each @SerializedName.
 * Only seven fields have getters: password, user ID, name, mail, mobile number, role name and role
 * ID. The rest are parsed but have no accessor here. This is the object handed back through
 * UserActivityInterface.onMoreClicked.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserList {

  @SerializedName("userID")
  @Expose
  private String userID;
  @SerializedName("saveMode")
  @Expose
  private String saveMode;
  @SerializedName("locationCheck")
  @Expose
  private String locationCheck;
  @SerializedName("geofenceCheck")
  @Expose
  private String geofenceCheck;
  @SerializedName("roleId")
  @Expose
  private String roleId;
  @SerializedName("roleName")
  @Expose
  private String roleName;
  @SerializedName("superID")
  @Expose
  private String superID;
  /**
   * locationName and geofenceName hold numbers despite their names. geofenceName is a primitive
   * int, so a missing key leaves 0 rather than null.
   */
  @SerializedName("locationName")
  @Expose
  private Integer locationName;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("loginId")
  @Expose
  private String loginId;

  @SerializedName("password")
  @Expose
  private String password;

  @SerializedName("userName")
  @Expose
  private String userName;
  @SerializedName("mobileNumber")
  @Expose
  private String mobileNumber;
  @SerializedName("mailId")
  @Expose
  private String mailId;
  @SerializedName("branchIDs")
  @Expose
  private String branchIDs;
  /**
   * Boxed Boolean, so an absent key leaves null, and unboxing it without a check would throw.
   */
  @SerializedName("isBranchCheck")
  @Expose
  private Boolean isBranchCheck;
  @SerializedName("locGeoName")
  @Expose
  private String locGeoName;
  @SerializedName("geofenceName")
  @Expose
  private int geofenceName;
  @SerializedName("radioMaping")
  @Expose
  private String radioMaping;
  @SerializedName("pwd")
  @Expose
  private String pwd;

  /**
   * Parsed as an Integer here, while the request classes send clientID as a string.
   */
  @SerializedName("clientID")
  @Expose
  private Integer clientID;

  @SerializedName("imagePath")
  @Expose
  private String imagePath;

  public String getPassword()
  {
    return password;
  }

  public String getUserID()
  {
    return userID;
  }

  public String getName()
  {
    return name;
  }

  public String getMailId()
  {
    return mailId;
  }

  public String getMobileNumber()
  {
    return mobileNumber;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public String getRoleId()
  {
    return roleId;
  }
}
