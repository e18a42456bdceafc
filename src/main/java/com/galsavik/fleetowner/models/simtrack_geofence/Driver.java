/*
 * Driver name and contact, read from JSON by Gson and carried between Android components as a
 * Parcelable.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;

    public Driver() {
    }

    /**
     * Reads name then contact, the exact order writeToParcel uses. Reversing one side would swap
     * the two strings on arrival without any error.
     */
    protected Driver(Parcel in) {
        name = in.readString();
        contact = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(contact);
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }
}
