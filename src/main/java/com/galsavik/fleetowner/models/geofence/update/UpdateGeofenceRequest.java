/*
 * Carries the fields of a geofence update as a Gson-mapped JSON body. The class has no accessors,
 * so its values are read and written only through Gson's reflection over the private fields. Boxed
 * Double and Boolean fields stay null until set, and Gson with default settings leaves null fields
 * out of the output.
 */
package com.galsavik.fleetowner.models.geofence.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateGeofenceRequest {

    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    /**
     * radius is held as a String, as is speedLimit, so both are written as JSON strings rather
     * than numbers, unlike latitude and longitude.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("geoLocation")
    @Expose
    private String geoLocation;
    @SerializedName("shapeType")
    @Expose
    private String shapeType;
    @SerializedName("selectedColor")
    @Expose
    private String selectedColor;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;
    @SerializedName("enableTracking")
    @Expose
    private Boolean enableTracking;
    @SerializedName("accidentZone")
    @Expose
    private Boolean accidentZone;
    @SerializedName("nostoppedzone")
    @Expose
    private Boolean nostoppedzone;
    @SerializedName("restrictedZone")
    @Expose
    private Boolean restrictedZone;
    @SerializedName("speedLimit")
    @Expose
    private String speedLimit;
    @SerializedName("saveMode")
    @Expose
    private String saveMode;

}
