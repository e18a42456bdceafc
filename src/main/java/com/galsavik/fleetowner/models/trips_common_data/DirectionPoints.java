/*
 * Holds one longitude/latitude pair that Gson reads from the JSON keys "lng" and "lat", and passes
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel share
 * one fixed layout: lng, then lat, both as doubles.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoints implements Parcelable {

    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("lat")
    @Expose
    private double lat;


    /**
     * Reads the two doubles in the order writeToParcel wrote them. Swapping the order on only one
     * side would silently exchange longitude and latitude.
     */
    public DirectionPoints(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
    }

    public static final Creator<DirectionPoints> CREATOR = new Creator<DirectionPoints>() {
        @Override
        public DirectionPoints createFromParcel(Parcel in) {
            return new DirectionPoints(in);
        }

        @Override
        public DirectionPoints[] newArray(int size) {
            return new DirectionPoints[size];
        }
    };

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
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(lng);
        dest.writeDouble(lat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
