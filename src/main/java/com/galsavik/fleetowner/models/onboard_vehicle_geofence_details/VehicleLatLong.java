/*
 * Coordinate pair kept as two strings, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.galsavik.fleetowner.models.onboard_vehicle_geofence_details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleLatLong implements Parcelable {
    @SerializedName("x")
    @Expose
    private String x;
    @SerializedName("y")
    @Expose
    private String y;

    public VehicleLatLong() {
    }

    /**
     * Reads x then y, the order writeToParcel writes them; swapping either side would exchange the
     * coordinates on arrival.
     */
    protected VehicleLatLong(Parcel in) {
        x = in.readString();
        y = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<VehicleLatLong> CREATOR = new Creator<VehicleLatLong>() {
        @Override
        public VehicleLatLong createFromParcel(Parcel in) {
            return new VehicleLatLong(in);
        }

        @Override
        public VehicleLatLong[] newArray(int size) {
            return new VehicleLatLong[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(x);
        dest.writeString(y);
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}
