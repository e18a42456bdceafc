/*
 * Request body for saving a geofence, built field by field through setters and turned into JSON by
 * Gson under each @SerializedName key. Nothing here checks values or the order of setter calls;
 * whatever has been set when the object is serialized is what gets sent. Boxed Integer, Double and
 * Boolean fields let a caller leave a setting null instead of sending 0 or false, and Gson drops
 * null fields by default. There are no getters, so the object is write-only from the app's side.
 */
package com.galsavik.fleetowner.models.geofence.create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.CoOrdinate;

import java.util.List;

public class CreateGeofenceRequest {
    @SerializedName("adminId")
    @Expose
    private String adminId;
    /**
     * A separate key from geofenceID below; the two are set independently through their own
     * setters.
     */
    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;
    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("saveMode")
    @Expose
    private String saveMode;
    /**
     * Sent as a string, alongside the numeric latitude and longitude fields.
     */
    @SerializedName("geoLocation")
    @Expose
    private String geoLocation;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("selectedColor")
    @Expose
    private String selectedColor;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * Radius is a String, as is speedLimit below, so both go out as JSON strings rather than
     * numbers. The caller must format them before setting.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("speedLimit")
    @Expose
    private String speedLimit;
    @SerializedName("applicableForAllVehicles")
    @Expose
    private Boolean applicableForAllVehicles;
    @SerializedName("restrictedZone")
    @Expose
    private Boolean restrictedZone;
    @SerializedName("accidentZone")
    @Expose
    private Boolean accidentZone;
    @SerializedName("enableTracking")
    @Expose
    private Boolean enableTracking;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("shapeType")
    @Expose
    private String shapeType;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    /**
     * Sent under the "assigned" key as a list of Assigned entries, each pairing a fleet id with a
     * "PD_ID".
     */
    @SerializedName("assigned")
    @Expose
    private List<Assigned> assignedList;
    /**
     * Capitalized fields such as this one keep their JSON keys through the annotation. Renaming
     * the field changes nothing on the wire, but changing the annotation value changes the
     * payload.
     */
    @SerializedName("BackToNormal")
    @Expose
    private Integer BackToNormal;
    @SerializedName("AlertGenTime")
    @Expose
    private Integer AlertGenTime;
    @SerializedName("GeofenceOnIgnitionOFF")
    @Expose
    private Boolean GeofenceOnIgnitionOFF;
    @SerializedName("Isconfigtag")
    @Expose
    private Boolean Isconfigtag;
    @SerializedName("geofenceTag")
    @Expose
    private String geofenceTag;
    /**
     * The shape's points are sent under "latLongs", together with shapeType set separately.
     */
    @SerializedName("latLongs")
    @Expose
    private List<CoOrdinate> coOrdinateList;
    @SerializedName("nostoppedzone")
    @Expose
    private Boolean nostoppedzone;
    @SerializedName("ssudException")
    @Expose
    private Integer ssudException;

    public void setSsudException(Integer ssudException) {
        this.ssudException = ssudException;
    }

    /**
     * The field name starts with a capital letter, so the lowercase parameter does not shadow it
     * and no "this." is needed. The same holds for the setters of the other capitalized fields.
     */
    public void setIsconfigtag(Boolean isconfigtag) {
        Isconfigtag = isconfigtag;
    }

    public void setGeofenceTag(String geofenceTag) {
        this.geofenceTag = geofenceTag;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBackToNormal(Integer backToNormal) {
        BackToNormal = backToNormal;
    }

    public void setAlertGenTime(Integer alertGenTime) {
        AlertGenTime = alertGenTime;
    }

    public void setGeofenceOnIgnitionOFF(Boolean geofenceOnIgnitionOFF) {
        GeofenceOnIgnitionOFF = geofenceOnIgnitionOFF;
    }

    public void setApplicableForAllVehicles(Boolean applicableForAllVehicles) {
        this.applicableForAllVehicles = applicableForAllVehicles;
    }

    public void setJioGeofenceID(String jioGeofenceID) {
        this.jioGeofenceID = jioGeofenceID;
    }

    public void setGeofenceID(String geofenceID) {
        this.geofenceID = geofenceID;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setSaveMode(String saveMode) {
        this.saveMode = saveMode;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(String radius) {
        this.radius = radius;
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

    public void setAccidentZone(Boolean accidentZone) {
        this.accidentZone = accidentZone;
    }

    public void setEnableTracking(Boolean enableTracking) {
        this.enableTracking = enableTracking;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Stores the given list itself rather than a copy, so changes made to it before serialization
     * show up in the request. setAssignedList below behaves the same way.
     */
    public void setCoOrdinateList(List<CoOrdinate> coOrdinateList) {
        this.coOrdinateList = coOrdinateList;
    }

    public void setAssignedList(List<Assigned> assignedList) {
        this.assignedList = assignedList;
    }
}
