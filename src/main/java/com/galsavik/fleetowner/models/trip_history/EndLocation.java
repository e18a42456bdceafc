/*
 * End point of a trip, stored as primitive latitude and longitude doubles, parsed by Gson and
 * passable through a Parcel.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndLocation implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public EndLocation() {
    }

    /**
     * Reads latitude and then longitude with readDouble, matching writeToParcel's order. Because
     * the fields are primitives, a missing JSON coordinate becomes 0.0 rather than null.
     */
    protected EndLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<EndLocation> CREATOR = new Creator<EndLocation>() {
        @Override
        public EndLocation createFromParcel(Parcel in) {
            return new EndLocation(in);
        }

        @Override
        public EndLocation[] newArray(int size) {
            return new EndLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * A value of 0.0 here may mean the key was absent, since the field cannot be null.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
