/*
 * Holds a position with latitude, longitude, speed, sts and a lastKnownLocation flag, parsed from
 * JSON and passed in Parcels. Fields are written and read in the order latitude, longitude, speed,
 * sts, flag, with the coordinates as raw doubles and the flag as one byte.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

    /**
     * Primitive doubles, so missing coordinates parse as 0.0, a valid point rather than null, and
     * callers cannot tell absent from zero.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    /**
     * speed and sts are strings while the coordinates are numbers, so callers parse speed
     * themselves.
     */
    @SerializedName("speed")
    @Expose
    private String speed;

    @SerializedName("sts")
    @Expose
    private String sts;

    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastKnownLocation;

    public Location() {
    }

    protected Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        speed = in.readString();
        sts = in.readString();
        // A nonzero byte means true, matching the 1 or 0 written in writeToParcel.
        lastKnownLocation = in.readByte() != 0;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public String getSts() {
        return sts;
    }

    public boolean getLastKnownLocation() {
        return lastKnownLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(speed);
        dest.writeString(sts);
        dest.writeByte((byte) (lastKnownLocation ? 1 : 0));
    }
}
