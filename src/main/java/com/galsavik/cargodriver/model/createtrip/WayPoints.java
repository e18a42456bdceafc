/*
 * A longitude/latitude point that Gson maps from lng and lat and that Android can pass between
 * components as a Parcelable. The parcel constructor reads lng then lat, the order writeToParcel
 * writes them. Changing one order without the other would swap the coordinates.
 */
package com.galsavik.cargodriver.model.createtrip;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WayPoints implements Parcelable {

    /**
     * The Parcelable contract requires this CREATOR, which the framework uses to rebuild single
     * instances and arrays.
     */
    public static final Creator<WayPoints> CREATOR = new Creator<WayPoints>() {
        @Override
        public WayPoints createFromParcel(Parcel in) {
            return new WayPoints(in);
        }

        @Override
        public WayPoints[] newArray(int size) {
            return new WayPoints[size];
        }
    };
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("lat")
    @Expose
    private double lat;

    /**
     * The no-argument constructor creates a point at 0,0 for callers to fill through the setters.
     */
    public WayPoints() {
    }

    public WayPoints(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only two doubles and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        dest.writeDouble(lng);
        dest.writeDouble(lat);
    }
}
