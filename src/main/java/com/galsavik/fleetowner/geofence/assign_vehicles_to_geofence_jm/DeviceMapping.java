/*
 * Wraps the list of Assigned devices under the JSON key assigned and parcels it as a typed list,
 * with Assigned.CREATOR rebuilding each element.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceMapping implements Parcelable {

    @SerializedName("assigned")
    @Expose
    private List<Assigned> assigned = null;

    public DeviceMapping(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given null, so an unset list
        // stays null after a round trip rather than turning empty, while an empty list comes back
        // empty.
        assigned = in.createTypedArrayList(Assigned.CREATOR);
    }

    public DeviceMapping() {
    }

    public static final Creator<DeviceMapping> CREATOR = new Creator<DeviceMapping>() {
        @Override
        public DeviceMapping createFromParcel(Parcel in) {
            return new DeviceMapping(in);
        }

        @Override
        public DeviceMapping[] newArray(int size) {
            return new DeviceMapping[size];
        }
    };

    public List<Assigned> getAssigned() {
        return assigned;
    }

    public void setAssigned(List<Assigned> assigned) {
        this.assigned = assigned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(assigned);
    }
}
