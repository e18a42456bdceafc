/*
 * Gathers the settings of one geofence into an object that Gson serializes as a request body: its
 * id and name, a device mapping, zone flags, speed-alert values and the fence shape. Only setters
 * exist, so callers fill the fields one by one and hand the object to Gson; no code here reads it
 * back. Most fields are strings or boxed types that can stay null, while geoFenceOnIgnitionOFF and
 * geoFenceSpeedAlertGenAfterTime are primitives that always hold a value.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JioGeofenceIdRequest {

    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    /**
     * Nested object whose assigned list of Assigned entries is written inside this body.
     */
    @SerializedName("deviceMapping")
    @Expose
    private DeviceMapping deviceMapping;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceDetentionTime")
    @Expose
    private String geofenceDetentionTime;
    @SerializedName("speedLimit")
    @Expose
    private String speedLimit;
    @SerializedName("restrictedZone")
    @Expose
    private Boolean restrictedZone;
    /**
     * The key is all lower case, unlike the camel-case keys around it, and it must stay spelled
     * exactly this way for the JSON to carry this field.
     */
    @SerializedName("nostoppedzone")
    @Expose
    private Boolean nostoppedzone;
    @SerializedName("enableTracking")
    @Expose
    private Boolean enableTracking;
    @SerializedName("accidentZone")
    @Expose
    private Boolean accidentZone;
    @SerializedName("geofenceType")
    @Expose
    private String geofenceType;
    /**
     * Because this is a primitive, an unset value is written as false instead of being left out;
     * with Gson's default settings only null fields are skipped.
     */
    @SerializedName("geoFenceOnIgnitionOFF")
    @Expose
    private boolean geoFenceOnIgnitionOFF;
    /**
     * A string here, while FenceCoOrdinates keeps its own radius as a Double, so the two reach the
     * JSON as a quoted value and as a number.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("geoFenceSpeedThreshold")
    @Expose
    private String geoFenceSpeedThreshold;
    @SerializedName("diffGeoFenceSpeedForBackToNormal")
    @Expose
    private String diffGeoFenceSpeedForBackToNormal;
    /**
     * Also a primitive: if the setter is never called, the body still carries
     * geoFenceSpeedAlertGenAfterTime with the value 0.
     */
    @SerializedName("geoFenceSpeedAlertGenAfterTime")
    @Expose
    private int geoFenceSpeedAlertGenAfterTime;
    /**
     * Nested object that Gson writes using the coOrdinates and radius keys defined in
     * FenceCoOrdinates.
     */
    @SerializedName("fenceCoOrdinates")
    @Expose
    private FenceCoOrdinates fenceCoOrdinates;

    public void setGeoFenceSpeedThreshold(String geoFenceSpeedThreshold) {
        this.geoFenceSpeedThreshold = geoFenceSpeedThreshold;
    }

    public void setDiffGeoFenceSpeedForBackToNormal(String diffGeoFenceSpeedForBackToNormal) {
        this.diffGeoFenceSpeedForBackToNormal = diffGeoFenceSpeedForBackToNormal;
    }

    public void setGeoFenceSpeedAlertGenAfterTime(int geoFenceSpeedAlertGenAfterTime) {
        this.geoFenceSpeedAlertGenAfterTime = geoFenceSpeedAlertGenAfterTime;
    }

    public void setGeoFenceOnIgnitionOFF(boolean geoFenceOnIgnitionOFF) {
        this.geoFenceOnIgnitionOFF = geoFenceOnIgnitionOFF;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setDeviceMapping(DeviceMapping deviceMapping) {
        this.deviceMapping = deviceMapping;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setSpeedLimit(String speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setRestrictedZone(Boolean restrictedZone) {
        this.restrictedZone = restrictedZone;
    }

    public void setNostoppedzone(Boolean nostoppedzone) {
        this.nostoppedzone = nostoppedzone;
    }

    public void setEnableTracking(Boolean enableTracking) {
        this.enableTracking = enableTracking;
    }

    public void setAccidentZone(Boolean accidentZone) {
        this.accidentZone = accidentZone;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public void setFenceCoOrdinates(FenceCoOrdinates fenceCoOrdinates) {
        this.fenceCoOrdinates = fenceCoOrdinates;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setGeofenceDetentionTime(String geofenceDetentionTime) {
        this.geofenceDetentionTime = geofenceDetentionTime;
    }


}
