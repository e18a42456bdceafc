/*
 * Gson request body that bundles ids, descriptive text, coordinates, contact details, stop-type
 * fields, a nested LocationUpdateGeofence and several flags for one location. It has no setters,
 * getters or constructor taking values, so it is filled and read through reflection, as Gson does.
 */
package com.galsavik.fleetowner.models.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationUpdateRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    /**
     * The Java field is adminId while the JSON key stays adminid.
     */
    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("erpcode")
    @Expose
    private String erpcode;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * These flags are Boolean wrappers, so each stays null when unset and can be told apart from
     * false, unlike the primitive booleans in other models here.
     */
    @SerializedName("isUnauthorized")
    @Expose
    private Boolean isUnauthorized;
    @SerializedName("isGeofence")
    @Expose
    private Boolean isGeofence;
    @SerializedName("users")
    @Expose
    private String users;
    @SerializedName("isDetention")
    @Expose
    private Boolean isDetention;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("area")
    @Expose
    private String area;
    /**
     * lat and lng are strings here, separate from the lat and long strings inside geofence.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("geofence")
    @Expose
    private LocationUpdateGeofence geofence;
    @SerializedName("isAddToRoute")
    @Expose
    private Boolean isAddToRoute;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("stoptype")
    @Expose
    private String stoptype;
    @SerializedName("stoptypedesc")
    @Expose
    private String stoptypedesc;
}
