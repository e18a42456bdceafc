/*
 * Holds an sts string, a unit string and an integer value decoded from JSON. It makes them
 * Parcelable so they can be passed between Android components in one fixed field order.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeconnectivitylost implements Parcelable {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * Stored as a primitive int, so it has no null state: an absent JSON value reads as 0, and the
     * parcel writes it with writeInt.
     */
    @SerializedName("value")
    @Expose
    private int value;

    /**
     * The read order sts, unit, value must mirror writeToParcel. Either string may be null, since
     * writeString and readString both carry null.
     */
    public Timeconnectivitylost(Parcel in) {
        sts = in.readString();
        unit = in.readString();
        value = in.readInt();
    }

    public static final Creator<Timeconnectivitylost> CREATOR = new Creator<Timeconnectivitylost>() {
        @Override
        public Timeconnectivitylost createFromParcel(Parcel in) {
            return new Timeconnectivitylost(in);
        }

        @Override
        public Timeconnectivitylost[] newArray(int size) {
            return new Timeconnectivitylost[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(sts);
        parcel.writeString(unit);
        parcel.writeInt(value);
    }
}
