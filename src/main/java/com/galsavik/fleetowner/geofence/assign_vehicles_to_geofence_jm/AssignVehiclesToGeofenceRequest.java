/*
 * Carries one geofence and the devices to be assigned to it, both as a Gson-mapped JSON body and
 * as an Android Parcelable. Gson fills or reads the five fields by the keys in their
 * SerializedName annotations. The Parcel constructor and writeToParcel move the same five fields
 * in one fixed order: three strings, then the nested FenceCoOrdinates and DeviceMapping. CREATOR
 * is what Android calls to rebuild instances from a Parcel.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVehiclesToGeofenceRequest implements Parcelable {

    @SerializedName("geofenceType")
    @Expose
    private String geofenceType;
    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("fenceCoOrdinates")
    @Expose
    private FenceCoOrdinates fenceCoOrdinates;
    @SerializedName("deviceMapping")
    @Expose
    private DeviceMapping deviceMapping;

    public AssignVehiclesToGeofenceRequest() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift the stream so that, for example, the id would land in geofenceType.
     */
    public AssignVehiclesToGeofenceRequest(Parcel in) {
        geofenceType = in.readString();
        geofenceId = in.readString();
        geofenceName = in.readString();
        // A null written by writeParcelable comes back as null here, so both nested objects may be
        // absent after a round trip; the class loader lets the Parcel load the nested type from
        // the class name stored with it.
        fenceCoOrdinates = in.readParcelable(FenceCoOrdinates.class.getClassLoader());
        deviceMapping = in.readParcelable(DeviceMapping.class.getClassLoader());
    }

    public static final Creator<AssignVehiclesToGeofenceRequest> CREATOR = new Creator<AssignVehiclesToGeofenceRequest>() {
        @Override
        public AssignVehiclesToGeofenceRequest createFromParcel(Parcel in) {
            return new AssignVehiclesToGeofenceRequest(in);
        }

        @Override
        public AssignVehiclesToGeofenceRequest[] newArray(int size) {
            return new AssignVehiclesToGeofenceRequest[size];
        }
    };

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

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

    public FenceCoOrdinates getFenceCoOrdinates() {
        return fenceCoOrdinates;
    }

    public void setFenceCoOrdinates(FenceCoOrdinates fenceCoOrdinates) {
        this.fenceCoOrdinates = fenceCoOrdinates;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geofenceType);
        dest.writeString(geofenceId);
        dest.writeString(geofenceName);
        dest.writeParcelable(fenceCoOrdinates,flags);
        dest.writeParcelable(deviceMapping,flags);
    }
}
