/*
 * Geofence record that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Besides the JSON fields, it keeps an isSelected flag for local selection state, and
 * that flag is also written into and restored from the parcel. The parcel layout is positional:
 * writeToParcel and the Parcel constructor walk the fields in the same order. Each nullable
 * Integer gets a presence byte, each nullable Boolean gets a three-state byte, and nested LatLong
 * entries are written as a typed list. Any added field must sit at the same position in both
 * methods.
 */
package com.galsavik.fleetowner.models.get_geofence_master_assigned;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geofence  implements Parcelable {
    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Starts null and stays null when the JSON has no latLongs; a null list survives a parcel
     * round trip as null.
     */
    @SerializedName("latLongs")
    @Expose
    private List<LatLong> latLongs = null;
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
     * Numeric fields are boxed Integers, so a missing JSON value stays null and is kept apart from
     * 0 when parcelled.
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
     * Boolean wrappers keep three states, true, false and absent, which the parcel encodes as 1, 2
     * and 0.
     */
    @SerializedName("nostoppedzone")
    @Expose
    private Boolean nostoppedzone;
    @SerializedName("accidentZone")
    @Expose
    private Boolean accidentZone;
    /**
     * Radius is kept as text, so any numeric use needs the caller to parse it first.
     */
    @SerializedName("radius")
    @Expose
    private String radius;


    @SerializedName("ssudException")
    @Expose
    private Integer ssudException;
    @SerializedName("Isconfigtag")
    @Expose
    private Boolean Isconfigtag;
    @SerializedName("AlertGenTime")
    @Expose
    private Integer AlertGenTime;
    @SerializedName("applicableForAllVehicles")
    @Expose
    private Boolean applicableForAllVehicles;


    /**
     * This field has no SerializedName or Expose annotation, so a Gson instance set to honour only
     * exposed fields neither reads nor writes it. It defaults to false and is carried through the
     * parcel.
     */
    private boolean isSelected=false;

    /**
     * No-argument constructor for building a Geofence in code; every reference field starts null
     * and isSelected starts false.
     */
    public  Geofence(){}

    /**
     * Reads each value in the order writeToParcel wrote it; a mismatch in order or type makes
     * every later field read the wrong bytes instead of failing.
     */
    public Geofence(Parcel in) {
        geofenceID = in.readString();
        geofenceName = in.readString();
        location = in.readString();
        // LatLong.CREATOR rebuilds each point, and the list comes back as a new ArrayList.
        latLongs = in.createTypedArrayList(LatLong.CREATOR);
        shapeType = in.readString();
        clientID = in.readString();
        userID = in.readString();
        // A 0 byte means assignedTrackers was null and no int follows; otherwise the next int
        // holds the value.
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
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        byte tmpNostoppedzone = in.readByte();
        nostoppedzone = tmpNostoppedzone == 0 ? null : tmpNostoppedzone == 1;
        byte tmpAccidentZone = in.readByte();
        accidentZone = tmpAccidentZone == 0 ? null : tmpAccidentZone == 1;
        radius = in.readString();
        // isSelected is a primitive, so a single byte is enough; any non-zero value restores true.
        isSelected = in.readByte() != 0;

        // The fields from here on follow isSelected in the parcel, so their reads must stay after
        // it.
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
     * Android locates this creator by the field name CREATOR when unparcelling, including for
     * lists and arrays of Geofence.
     */
    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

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



    /**
     * Local selection flag, set through setSelected or restored from a parcel; false on a new
     * instance.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor replays exactly; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geofenceID);
        dest.writeString(geofenceName);
        dest.writeString(location);
        // Written as a typed list so each LatLong writes itself; a null list is recorded as null.
        dest.writeTypedList(latLongs);
        dest.writeString(shapeType);
        dest.writeString(clientID);
        dest.writeString(userID);
        // Example: assignedTrackers 5 writes byte 1 and then int 5; null writes only byte 0, so
        // the reader knows not to expect an int.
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
        // Example: nostoppedzone true writes 1, false writes 2 and null writes 0, so false stays
        // distinct from absent when read back.
        dest.writeByte((byte) (nostoppedzone == null ? 0 : nostoppedzone ? 1 : 2));
        dest.writeByte((byte) (accidentZone == null ? 0 : accidentZone ? 1 : 2));
        dest.writeString(radius);
        // Primitive flag written as 1 or 0; its position matters because ssudException,
        // Isconfigtag, AlertGenTime and applicableForAllVehicles follow it.
        dest.writeByte((byte) (isSelected ? 1 : 0));

        if (ssudException == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ssudException);
        }


        // Uses the same 0/1/2 encoding as the other nullable Booleans.
        dest.writeByte((byte) (Isconfigtag == null ? 0 : Isconfigtag ? 1 : 2));
        // Presence byte followed by the int, matching how the constructor reads AlertGenTime.
        if (AlertGenTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AlertGenTime);
        }
        dest.writeByte((byte) (applicableForAllVehicles == null ? 0 : applicableForAllVehicles ? 1 : 2));

    }
}
