/*
 * Holds an odometer value as a double with its string unit. Gson fills it from JSON, and as a
 * Parcelable it can be carried between Android components.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Odometer implements Parcelable {
    /**
     * Android calls this creator when it unparcels Odometer objects or arrays of them.
     */
    public static final Creator<Odometer> CREATOR = new Creator<Odometer>() {
        @Override
        public Odometer createFromParcel(Parcel in) {
            return new Odometer(in);
        }

        @Override
        public Odometer[] newArray(int size) {
            return new Odometer[size];
        }
    };
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * Reads value before unit to mirror writeToParcel. A Parcel stores no keys, so this shared
     * order is the only contract between the two methods.
     */
    public Odometer(Parcel in) {
        value = in.readDouble();
        unit = in.readString();
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(value);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }
}
