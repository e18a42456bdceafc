/*
 * Holds a fuel reading as an sts long, a numeric value and a string unit. Gson fills it from JSON,
 * and Parcelable lets Android pass it between components.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelLevel implements Parcelable {
    /**
     * Android uses this creator to rebuild a FuelLevel from a Parcel and to allocate arrays during
     * unparcelling.
     */
    public static final Creator<FuelLevel> CREATOR = new Creator<FuelLevel>() {
        @Override
        public FuelLevel createFromParcel(Parcel in) {
            return new FuelLevel(in);
        }

        @Override
        public FuelLevel[] newArray(int size) {
            return new FuelLevel[size];
        }
    };
    @SerializedName("sts")
    @Expose
    private long sts;
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * Reads sts, value and unit in exactly the order writeToParcel writes them. A Parcel stores no
     * field names, so any reordering must change both methods together.
     */
    public FuelLevel(Parcel in) {
        sts = in.readLong();
        value = in.readDouble();
        unit = in.readString();
    }

    public long getSts() {
        return sts;
    }

    public void setSts(long sts) {
        this.sts = sts;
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
        dest.writeLong(sts);
        dest.writeDouble(value);
        // writeString accepts null, so a missing unit survives the round trip as null.
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
