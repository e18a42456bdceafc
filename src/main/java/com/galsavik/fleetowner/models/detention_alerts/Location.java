/*
 * Holds lat and lng as strings from JSON and passes them through a Parcel as two strings.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {
    /**
     * Kept as text, so lat and lng must be parsed before they can be used as numbers.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    public Location() {
    }

    /**
     * Reads lat before lng, the order writeToParcel writes them.
     */
    protected Location(Parcel in) {
        lat = in.readString();
        lng = in.readString();
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Returns 0 as nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
