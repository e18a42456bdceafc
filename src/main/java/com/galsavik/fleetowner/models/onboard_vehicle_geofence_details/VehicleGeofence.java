/*
 * Represents one geofence assigned to a vehicle, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel share one field
 * order. Nullable Integer fields travel as a presence byte followed by an int only when present.
 * The Boolean nostoppedzone is packed into one byte with three states. The list of VehicleLatLong
 * points is written with writeTypedList and rebuilt with that class's CREATOR. Any new field must
 * be added at the same position on both sides.
 */
package com.galsavik.fleetowner.models.onboard_vehicle_geofence_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleGeofence implements Parcelable {

    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("radius")
    @Expose
    private String radius;
    /**
     * Stays null when the JSON has no "latLongs" key; a null list survives parceling because
     * writeTypedList writes a negative length that createTypedArrayList turns back into null.
     */
    @SerializedName("latLongs")
    @Expose
    private List<VehicleLatLong> latLongs = null;
    @SerializedName("shapeType")
    @Expose
    private String shapeType;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * Boxed so that a missing JSON value stays null rather than becoming 0, and the Parcel code
     * keeps that difference with a presence byte.
     */
    @SerializedName("assignedTrackers")
    @Expose
    private Integer assignedTrackers;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;
    @SerializedName("siteAdmin")
    @Expose
    private String siteAdmin;
    @SerializedName("selectedColor")
    @Expose
    private String selectedColor;
    @SerializedName("speedLimit")
    @Expose
    private Integer speedLimit;
    @SerializedName("restrictedZone")
    @Expose
    private String restrictedZone;
    @SerializedName("enableTracking")
    @Expose
    private String enableTracking;
    @SerializedName("whitelistedVehicles")
    @Expose
    private Integer whitelistedVehicles;
    /**
     * Boxed Boolean with three states (null, true, false), packed into a single parcel byte as 0,
     * 1 or 2.
     */
    @SerializedName("nostoppedzone")
    @Expose
    private Boolean nostoppedzone;

    /**
     * Every read must mirror writeToParcel in order and kind; one extra or missing read shifts all
     * later fields.
     */
    public VehicleGeofence(Parcel in) {
        geofenceID = in.readString();
        geofenceName = in.readString();
        location = in.readString();
        radius = in.readString();
        // Relies on VehicleLatLong exposing a CREATOR, and returns null when the writer stored a
        // null list.
        latLongs = in.createTypedArrayList(VehicleLatLong.CREATOR);
        shapeType = in.readString();
        clientID = in.readString();
        userID = in.readString();
        // A 0 byte means the writer stored null and wrote no int, so no int is read; any other
        // byte means an int follows.
        if (in.readByte() == 0) {
            assignedTrackers = null;
        } else {
            assignedTrackers = in.readInt();
        }
        jioGeofenceID = in.readString();
        siteAdmin = in.readString();
        selectedColor = in.readString();
        if (in.readByte() == 0) {
            speedLimit = null;
        } else {
            speedLimit = in.readInt();
        }
        restrictedZone = in.readString();
        enableTracking = in.readString();
        if (in.readByte() == 0) {
            whitelistedVehicles = null;
        } else {
            whitelistedVehicles = in.readInt();
        }
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (the
        // writer uses 2) gives false.
        byte tmpNostoppedzone = in.readByte();
        nostoppedzone = tmpNostoppedzone == 0 ? null : tmpNostoppedzone == 1;
    }

    public String getGeofenceID() {
        return geofenceID;
    }

    public void setGeofenceID(String geofenceID) {
        this.geofenceID = geofenceID;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public List<VehicleLatLong> getLatLongs() {
        return latLongs;
    }

    public void setLatLongs(List<VehicleLatLong> latLongs) {
        this.latLongs = latLongs;
    }

    public String getShapeType() {
        return shapeType;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns null when the count was absent, so unboxing it straight into an int throws a
     * NullPointerException.
     */
    public Integer getAssignedTrackers() {
        return assignedTrackers;
    }

    public void setAssignedTrackers(Integer assignedTrackers) {
        this.assignedTrackers = assignedTrackers;
    }

    public String getJioGeofenceID() {
        return jioGeofenceID;
    }

    public void setJioGeofenceID(String jioGeofenceID) {
        this.jioGeofenceID = jioGeofenceID;
    }

    public String getSiteAdmin() {
        return siteAdmin;
    }

    public void setSiteAdmin(String siteAdmin) {
        this.siteAdmin = siteAdmin;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * May be null when no speed limit was sent; check before unboxing.
     */
    public Integer getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(Integer speedLimit) {
        this.speedLimit = speedLimit;
    }

    public String getRestrictedZone() {
        return restrictedZone;
    }

    public void setRestrictedZone(String restrictedZone) {
        this.restrictedZone = restrictedZone;
    }

    public String getEnableTracking() {
        return enableTracking;
    }

    public void setEnableTracking(String enableTracking) {
        this.enableTracking = enableTracking;
    }

    public Integer getWhitelistedVehicles() {
        return whitelistedVehicles;
    }

    public void setWhitelistedVehicles(Integer whitelistedVehicles) {
        this.whitelistedVehicles = whitelistedVehicles;
    }

    /**
     * Three-valued: callers must handle null as well as true and false.
     */
    public Boolean getNostoppedzone() {
        return nostoppedzone;
    }

    public void setNostoppedzone(Boolean nostoppedzone) {
        this.nostoppedzone = nostoppedzone;
    }

    /**
     * Android looks up this public static field by name to rebuild the object, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<VehicleGeofence> CREATOR = new Creator<VehicleGeofence>() {
        @Override
        public VehicleGeofence createFromParcel(Parcel in) {
            return new VehicleGeofence(in);
        }

        @Override
        public VehicleGeofence[] newArray(int size) {
            return new VehicleGeofence[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the byte layout that the Parcel constructor reads back, so every change here needs
     * the matching change there.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(geofenceID);
        dest.writeString(geofenceName);
        dest.writeString(location);
        dest.writeString(radius);
        dest.writeTypedList(latLongs);
        dest.writeString(shapeType);
        dest.writeString(clientID);
        dest.writeString(userID);
        // Writes a presence byte before the value so that null and a real value like 0 can be told
        // apart. For example, null writes only byte 0, while 5 writes byte 1 and then int 5.
        if (assignedTrackers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assignedTrackers);
        }
        dest.writeString(jioGeofenceID);
        dest.writeString(siteAdmin);
        dest.writeString(selectedColor);
        if (speedLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(speedLimit);
        }
        dest.writeString(restrictedZone);
        dest.writeString(enableTracking);
        if (whitelistedVehicles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(whitelistedVehicles);
        }
        // Maps null to 0, true to 1 and false to 2; for example false writes 2, which the reader
        // sees as non-zero and not equal to 1, and so restores as false.
        dest.writeByte((byte) (nostoppedzone == null ? 0 : nostoppedzone ? 1 : 2));
    }
}
