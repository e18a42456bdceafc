/*
 * One coordinate pair that Gson maps from lng and lat and that Android can pass between components
 * as a Parcelable. writeToParcel writes lng and then lat, and the Parcel constructor reads them
 * back in that same order.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WayPoints implements Parcelable
{
    @SerializedName("lng")
    @Expose
    private double lng;

    @SerializedName("lat")
    @Expose
    private double lat;



    public WayPoints() {
    }

    /**
     * The reads must follow the order of writeToParcel; swapping them would silently exchange lng
     * and lat.
     */
    public WayPoints(Parcel in)
    {
        lng = in.readDouble();
        lat = in.readDouble();
    }

    public double getLng()
    {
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
    public void writeToParcel(@NonNull Parcel parcel, int i)
    {
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild each instance and newArray
     * to allocate arrays of them.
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

}
