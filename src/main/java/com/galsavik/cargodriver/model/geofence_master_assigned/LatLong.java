/*
 * Holds two strings, x and y, that Gson fills from JSON and that pass between Android components
 * through Parcelable. The class has no getters, so only Gson and the Parcel code read the values.
 */
package com.galsavik.cargodriver.model.geofence_master_assigned;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLong implements Parcelable {

    @SerializedName("x")
    @Expose
    private String x;

    @SerializedName("y")
    @Expose
    private String y;

    public LatLong() {
    }

    /**
     * Reads x then y, the same order writeToParcel writes them; reversing either side would swap
     * the two values.
     */
    protected LatLong(Parcel in) {
        x = in.readString();
        y = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(x);
        dest.writeString(y);
    }
}
