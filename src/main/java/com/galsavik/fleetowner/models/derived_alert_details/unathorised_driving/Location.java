/*
 * Holds a start address, distance and end address that Gson fills from JSON keys of the same
 * names. As a Parcelable, Android can pass the object between components.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {
    @SerializedName("startAddress")
    @Expose
    private String startAddress;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("endAddress")
    @Expose
    private String endAddress;

    public Location() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Swapping any two would
     * put one field's value into another.
     */
    protected Location(Parcel in) {
        startAddress = in.readString();
        distance = in.readString();
        endAddress = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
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
        dest.writeString(startAddress);
        dest.writeString(distance);
        dest.writeString(endAddress);
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
