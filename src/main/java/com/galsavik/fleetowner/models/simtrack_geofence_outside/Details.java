/*
 * Parcelable Gson wrapper that pairs an id object with one Data record from the JSON "_id" and
 * "data" keys.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    @SerializedName("_id")
    @Expose
    private Id Id;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Reads data before Id, the same order writeToParcel uses; swapping either side alone would
     * hand each field the other's bytes.
     */
    public Details(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        Id = in.readParcelable(Id.class.getClassLoader());
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Id getId() {
        return Id;
    }

    public void setId(Id id) {
        Id = id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeParcelable(Id, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by SimTrackGeofenceOutSideResponse to rebuild its list of Details.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
}
