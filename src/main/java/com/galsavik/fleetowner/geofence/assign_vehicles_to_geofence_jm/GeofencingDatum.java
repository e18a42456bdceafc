/*
 * Represents one geofence entry inside Geofencing: id, name, type, its FenceCoOrdinates and its
 * DeviceMapping, mapped by Gson from the matching keys. The Parcel constructor and writeToParcel
 * share a fixed order of three strings, then the coordinates, then the device mapping. Each nested
 * object is stored with its class name so it can be rebuilt, or it comes back null.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofencingDatum implements Parcelable {

    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceType")
    @Expose
    private String geofenceType;
    @SerializedName("fenceCoOrdinates")
    @Expose
    private FenceCoOrdinates fenceCoOrdinates;

    /**
     * The string reads follow id, name, type, the same sequence as the writes; reading type before
     * name would silently swap the two values.
     */
    public GeofencingDatum(Parcel in) {
        geofenceId = in.readString();
        geofenceName = in.readString();
        geofenceType = in.readString();
        fenceCoOrdinates = in.readParcelable(FenceCoOrdinates.class.getClassLoader());
        // deviceMapping is assigned here even though its field is declared lower in the class;
        // field position does not affect the parcel order, which is set only by these read and
        // write calls.
        deviceMapping = in.readParcelable(DeviceMapping.class.getClassLoader());
    }

    public static final Creator<GeofencingDatum> CREATOR = new Creator<GeofencingDatum>() {
        @Override
        public GeofencingDatum createFromParcel(Parcel in) {
            return new GeofencingDatum(in);
        }

        @Override
        public GeofencingDatum[] newArray(int size) {
            return new GeofencingDatum[size];
        }
    };

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public FenceCoOrdinates getFenceCoOrdinates() {
        return fenceCoOrdinates;
    }

    public void setFenceCoOrdinates(FenceCoOrdinates fenceCoOrdinates) {
        this.fenceCoOrdinates = fenceCoOrdinates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geofenceId);
        dest.writeString(geofenceName);
        dest.writeString(geofenceType);
        dest.writeParcelable(fenceCoOrdinates,flags);
        // Written last so it lines up with the last read in the Parcel constructor.
        dest.writeParcelable(deviceMapping,flags);
    }

    @SerializedName("deviceMapping")
    @Expose
    private DeviceMapping deviceMapping;

    public DeviceMapping getDeviceMapping() {
        return deviceMapping;
    }

    public void setDeviceMapping(DeviceMapping deviceMapping) {
        this.deviceMapping = deviceMapping;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
