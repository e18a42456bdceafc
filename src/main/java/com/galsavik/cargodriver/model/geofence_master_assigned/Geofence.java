/*
 * Describes one geofence received as JSON through Gson and lets it pass between Android components
 * as a Parcelable. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Changing the order on one side only shifts every
 * later read. Nullable Integers are written as a presence byte followed by the int. Nullable
 * Booleans are written as one byte: 0 for null, 1 for true, 2 for false. Strings and the LatLong
 * list rely on Parcel's own null handling.
 */
package com.galsavik.cargodriver.model.geofence_master_assigned;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geofence implements Parcelable {
    @Expose
    @SerializedName("geofenceID")
    private String geofenceID;
    @Expose
    @SerializedName("geofenceName")
    private String geofenceName;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * Starts null and stays null when the JSON has no latLongs key. The Parcel round trip keeps
     * that null, because writeTypedList marks a null list with length -1 and createTypedArrayList
     * turns that back into null.
     */
    @Expose
    @SerializedName("latLongs")
    private List<LatLong> latLongs = null;
    @Expose
    @SerializedName("shapeType")
    private String shapeType;
    @Expose
    @SerializedName("clientID")
    private String clientID;
    @Expose
    @SerializedName("userID")
    private String userID;
    @Expose
    @SerializedName("assignedTrackers")
    private Integer assignedTrackers;
    @Expose
    @SerializedName("jioGeofenceID")
    private String jioGeofenceID;
    @Expose
    @SerializedName("siteAdmin")
    private String siteAdmin;
    @Expose
    @SerializedName("selectedColor")
    private String selectedColor;
    @Expose
    @SerializedName("speedLimit")
    private Integer speedLimit;
    @Expose
    @SerializedName("restrictedZone")
    private String restrictedZone;
    @Expose
    @SerializedName("enableTracking")
    private String enableTracking;
    @Expose
    @SerializedName("whitelistedVehicles")
    private Integer whitelistedVehicles;
    @Expose
    @SerializedName("nostoppedzone")
    private Boolean nostoppedzone;
    @Expose
    @SerializedName("accidentZone")
    private Boolean accidentZone;
    @Expose
    @SerializedName("radius")
    private String radius;
    private boolean isSelected = false;
    @Expose
    @SerializedName("ssudException")
    private Integer ssudException;
    @Expose
    @SerializedName("Isconfigtag")
    private Boolean Isconfigtag;
    @Expose
    @SerializedName("AlertGenTime")
    private Integer AlertGenTime;
    @Expose
    @SerializedName("applicableForAllVehicles")
    private Boolean applicableForAllVehicles;

    public Integer getSsudException() {
        return ssudException;
    }

    public void setSsudException(Integer ssudException) {
        this.ssudException = ssudException;
    }

    public Boolean getIsconfigtag() {
        return Isconfigtag;
    }

    public void setIsconfigtag(Boolean isconfigtag) {
        Isconfigtag = isconfigtag;
    }

    public Integer getAlertGenTime() {
        return AlertGenTime;
    }

    public void setAlertGenTime(Integer alertGenTime) {
        AlertGenTime = alertGenTime;
    }

    public Boolean getApplicableForAllVehicles() {
        return applicableForAllVehicles;
    }

    public void setApplicableForAllVehicles(Boolean applicableForAllVehicles) {
        this.applicableForAllVehicles = applicableForAllVehicles;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    /**
     * Returns the stored list itself, so a caller that changes the list also changes this
     * geofence.
     */
    public List<LatLong> getLatLongs() {
        return latLongs;
    }

    public void setLatLongs(List<LatLong> latLongs) {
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

    public Boolean getNostoppedzone() {
        return nostoppedzone;
    }

    public void setNostoppedzone(Boolean nostoppedzone) {
        this.nostoppedzone = nostoppedzone;
    }

    public Boolean getAccidentZone() {
        return accidentZone;
    }

    public void setAccidentZone(Boolean accidentZone) {
        this.accidentZone = accidentZone;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }



    /**
     * Gson uses this no-argument constructor to build instances, so the field initializers run and
     * isSelected starts false for each parsed geofence.
     */
    public Geofence() {
    }

    /**
     * Rebuilds a geofence by reading values in exactly the order writeToParcel wrote them. Android
     * reaches it through CREATOR when it unparcels the object.
     */
    public Geofence(Parcel in) {
        geofenceID = in.readString();
        geofenceName = in.readString();
        location = in.readString();
        // LatLong.CREATOR rebuilds each element as a LatLong. A stored length of -1 yields null,
        // and an empty list yields an empty ArrayList.
        latLongs = in.createTypedArrayList(LatLong.CREATOR);
        shapeType = in.readString();
        clientID = in.readString();
        userID = in.readString();
        // Presence byte for a nullable Integer. A 0 means nothing more was written, so no int is
        // read and the next read is jioGeofenceID. Any other value means an int follows. For
        // example, assignedTrackers 3 is written as byte 1 then int 3, and it is read back as 3.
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
        // Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
        // false. A false nostoppedzone, written as 2, therefore comes back as false, not null.
        byte tmpNostoppedzone = in.readByte();
        nostoppedzone = tmpNostoppedzone == 0 ? null : tmpNostoppedzone == 1;
        byte tmpAccidentZone = in.readByte();
        accidentZone = tmpAccidentZone == 0 ? null : tmpAccidentZone == 1;
        radius = in.readString();
        // isSelected is a primitive, so it takes one byte with no null case, and any non-zero byte
        // reads as true.
        isSelected = in.readByte() != 0;
        if (in.readByte() == 0) {
            ssudException = null;
        } else {
            ssudException = in.readInt();
        }
        byte tmpIsconfigtag = in.readByte();
        Isconfigtag = tmpIsconfigtag == 0 ? null : tmpIsconfigtag == 1;
        if (in.readByte() == 0) {
            AlertGenTime = null;
        } else {
            AlertGenTime = in.readInt();
        }
        byte tmpApplicableForAllVehicles = in.readByte();
        applicableForAllVehicles = tmpApplicableForAllVehicles == 0 ? null : tmpApplicableForAllVehicles == 1;
    }

    /**
     * Android finds this by the field name CREATOR when it unparcels a Geofence, so its name,
     * modifiers and type must stay as they are.
     */
    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new Geofence[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors, and none of the fields written
        // below are descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written directly because writeString accepts null and readString returns it,
        // so they need no presence byte.
        dest.writeString(geofenceID);
        dest.writeString(geofenceName);
        dest.writeString(location);
        dest.writeTypedList(latLongs);
        dest.writeString(shapeType);
        dest.writeString(clientID);
        dest.writeString(userID);
        // Writes the presence byte that the constructor checks before calling readInt. The int is
        // skipped when the value is null, which keeps both sides aligned; reading an int that was
        // never written would consume the next field's bytes.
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
        // Three-state encoding for a nullable Boolean: null becomes 0, true becomes 1 and false
        // becomes 2, and the constructor maps them back. Writing false as 0 would turn it into
        // null.
        dest.writeByte((byte) (nostoppedzone == null ? 0 : nostoppedzone ? 1 : 2));
        dest.writeByte((byte) (accidentZone == null ? 0 : accidentZone ? 1 : 2));
        dest.writeString(radius);
        // Written in the slot the constructor reads it from, between radius and the ssudException
        // presence byte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        if (ssudException == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ssudException);
        }
        // Isconfigtag and applicableForAllVehicles use the same 0/1/2 encoding, and AlertGenTime
        // uses the same presence byte, all in the order the constructor reads them.
        dest.writeByte((byte) (Isconfigtag == null ? 0 : Isconfigtag ? 1 : 2));
        if (AlertGenTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AlertGenTime);
        }
        dest.writeByte((byte) (applicableForAllVehicles == null ? 0 : applicableForAllVehicles ? 1 : 2));
    }
}
