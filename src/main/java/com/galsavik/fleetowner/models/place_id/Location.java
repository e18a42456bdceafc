/*
 * Latitude and longitude as doubles, filled by Gson from "lat" and "lng" and carried across
 * Android components as a Parcelable.
 */
package com.galsavik.fleetowner.models.place_id;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    public Location() {
    }

    /**
     * Reads lat before lng, matching writeToParcel. In the Parcel, only the order tells the two
     * doubles apart.
     */
    protected Location(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: lat 12.5 and lng 77.6 go out as two consecutive doubles and are read back as
        // 12.5 then 77.6 by the constructor above.
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
