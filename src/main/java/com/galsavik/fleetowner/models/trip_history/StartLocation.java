/*
 * Start point of a trip, stored as primitive latitude and longitude doubles, with the same layout
 * and Parcel format as EndLocation.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartLocation implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public StartLocation() {
    }

    /**
     * The readDouble calls mirror writeToParcel, latitude first. A missing JSON coordinate arrives
     * as 0.0, since the fields cannot be null.
     */
    protected StartLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<StartLocation> CREATOR = new Creator<StartLocation>() {
        @Override
        public StartLocation createFromParcel(Parcel in) {
            return new StartLocation(in);
        }

        @Override
        public StartLocation[] newArray(int size) {
            return new StartLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two doubles in field order, and the protected constructor reads them back in the
     * same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
