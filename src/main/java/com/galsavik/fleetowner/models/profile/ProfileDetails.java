/*
 * Holds a user profile as Gson maps it from JSON keys to private fields. It has no accessors, so
 * the values can only be reached through reflection, as Gson does. Keys that are absent leave the
 * String fields null and rating at 0.0.
 */
package com.galsavik.fleetowner.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetails {
    @SerializedName("UserId")
    @Expose
    private String UserId;
    @SerializedName("DisplayName")
    @Expose
    private String name;
    @SerializedName("MailID")
    @Expose
    private String email;
    @SerializedName("RMN")
    @Expose
    private String mno;
    @SerializedName("LastLogin")
    @Expose
    private String LastLogin;
    @SerializedName("Created")
    @Expose
    private String Created;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("UserStatus")
    @Expose
    private String UserStatus;
    @SerializedName("IsApproved")
    @Expose
    private String IsApproved;
    @SerializedName("UserType")
    @Expose
    private String UserType;
    @SerializedName("IsDefaultPasswordChanged")
    @Expose
    private String IsDefaultPasswordChanged;
}
