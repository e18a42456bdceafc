/*
 * Gson target for one geofence in VehiclewiseGeofenceDetailsResponse, with camel-case JSON keys
 * mapped onto lower-case fields. Identifiers, radius, and flags such as enableTracking and
 * restrictedZone arrive as Strings. The tracker and whitelist counts and the speed limit are ints,
 * and the two zone flags are booleans. The point list latLongs is parsed into LatLongs entries,
 * and the getters return fields unchanged.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geofence {

    @SerializedName("clientID")
    @Expose
    private String clientid;
    @SerializedName("geofenceID")
    @Expose
    private String geofenceid;
    @SerializedName("geofenceName")
    @Expose
    private String geofencename;
    @SerializedName("userID")
    @Expose
    private String userid;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("shapeType")
    @Expose
    private String shapetype;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("siteAdmin")
    @Expose
    private String siteadmin;
    @SerializedName("enableTracking")
    @Expose
    private String enabletracking;
    /**
     * Primitive int, so a missing or null key leaves it at 0, and 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("assignedTrackers")
    @Expose
    private int assignedtrackers;
    @SerializedName("selectedColor")
    @Expose
    private String selectedcolor;
    @SerializedName("latLongs")
    @Expose
    private List<LatLongs> latlongs = null;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jiogeofenceid;
    /**
     * Primitive boolean, so an absent or null key reads as false through getAccidentzone, the same
     * as an explicit false.
     */
    @SerializedName("accidentZone")
    @Expose
    private boolean accidentzone;
    @SerializedName("nostoppedzone")
    @Expose
    private boolean nostoppedzone;
    @SerializedName("speedLimit")
    @Expose
    private int speedlimit;
    @SerializedName("restrictedZone")
    @Expose
    private String restrictedzone;
    @SerializedName("whitelistedVehicles")
    @Expose
    private int whitelistedvehicles;

    public boolean getAccidentzone() {
        return accidentzone;
    }

    public boolean getNostoppedzone() {
        return nostoppedzone;
    }

    public String getRestrictedzone() {
        return restrictedzone;
    }

    public int getSpeedlimit() {
        return speedlimit;
    }

    public String getSelectedcolor() {
        return selectedcolor;
    }

    public int getAssignedtrackers() {
        return assignedtrackers;
    }

    public String getShapetype() {
        return shapetype;
    }

    /**
     * Returned as the raw String, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    public String getRadius() {
        return radius;
    }

    public String getGeofencename() {
        return geofencename;
    }
}
