/*
 * Gson and Parcelable model for one timed position: latitude, longitude and ts come from JSON and
 * are parcelled as two doubles and then a long.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLong implements Parcelable {

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    /**
     * Stored as a primitive long, so it stays 0 when the JSON has no ts key.
     */
    @SerializedName("ts")
    @Expose
    private long ts;

    public LatLong() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: latitude, longitude, then ts; any
     * mismatch would load one field's bytes into another.
     */
    protected LatLong(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        ts = in.readLong();
    }

    public static final Creator<LatLong> CREATOR = new Creator<LatLong>() {
        @Override
        public LatLong createFromParcel(Parcel in) {
            return new LatLong(in);
        }

        @Override
        public LatLong[] newArray(int size) {
            return new LatLong[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTs() {
        return ts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(ts);
    }
}
