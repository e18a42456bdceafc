/*
 * Request body for the user-create call, built through setters and turned into JSON by Gson. It
 * has no getters, so its values are only read by serialization. Each field's JSON key comes from
 * its @SerializedName and not its Java name, so renaming a field keeps the wire format, but
 * editing an annotation changes what the server receives. Fields left unset stay null, and Gson's
 * default settings leave null fields out of the output.
 */
package com.galsavik.fleetowner.user.model.create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRequest {

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("mailId")
  @Expose
  private String mailId;

  @SerializedName("userName")
  @Expose
  private String userName;

  @SerializedName("roleId")
  @Expose
  private String roleId;

  @SerializedName("mobileNumber")
  @Expose
  private String mobileNumber;

  @SerializedName("locationCheck")
  @Expose
  private String locationCheck;

  /**
   * Sent as a number rather than text, and setLocationName takes an Integer to match.
   */
  @SerializedName("locationName")
  @Expose
  private Integer locationName;

  @SerializedName("geofenceCheck")
  @Expose
  private String geofenceCheck;

  @SerializedName("radioMaping")
  @Expose
  private String radioMaping;

  /**
   * The JSON key is capitalized here ("Password") while related keys such as "confirmPassword" and
   * "pwd" are not. Gson matches keys exactly, so the casing must stay as the server expects.
   */
  @SerializedName("Password")
  @Expose
  private String password;

  @SerializedName("confirmPassword")
  @Expose
  private String confirmPassword;

  @SerializedName("BranchID")
  @Expose
  private String branchID;

  @SerializedName("pwd")
  @Expose
  private String pwd;


  @SerializedName("prepwd")
  @Expose
  private String prepwd;



  @SerializedName("userID")
  @Expose
  private String userID;

  @SerializedName("clientID")
  @Expose
  private String clientID;

  @SerializedName("loginId")
  @Expose
  private String loginId;

  /**
   * The key "SaveMode" is capitalized, unlike "saveMode" in UserList, so the request and the list
   * response use different keys for this value.
   */
  @SerializedName("SaveMode")
  @Expose
  private String saveMode;

  public void setName(String name) {
    this.name = name;
  }

  public void setMailId(String mailId) {
    this.mailId = mailId;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setRadioMaping(String radioMaping) {
    this.radioMaping = radioMaping;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }

  public void setLocationName(Integer locationName) {
    this.locationName = locationName;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public void setSaveMode(String saveMode) {
    this.saveMode = saveMode;
  }

  public void setPwd(String pwd) {
    this.pwd = pwd;
  }

  public void setBranchID(String branchID) {
    this.branchID = branchID;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }

  public void setLocationCheck(String locationCheck) {
    this.locationCheck = locationCheck;
  }

  public void setGeofenceCheck(String geofenceCheck) {
    this.geofenceCheck = geofenceCheck;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public void setLoginId(String loginId) {
    this.loginId = loginId;
  }

  public void setPrepwd(String prepwd) {
    this.prepwd = prepwd;
  }
}
