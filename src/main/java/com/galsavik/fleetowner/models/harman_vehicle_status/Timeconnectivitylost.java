/*
 * Holds an integer value, its unit string and an sts string as Gson decodes them, and parcels them
 * in a fixed order of int, string, string.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeconnectivitylost implements Parcelable {
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("sts")
    @Expose
    private String sts;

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

    /**
     * Reads an int, then unit, then sts, the same order writeToParcel writes them; a string
     * written as null comes back as null.
     */
    public Timeconnectivitylost(Parcel in) {
        value = in.readInt();
        unit = in.readString();
        sts = in.readString();
    }



    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    /**
     * Any field change here needs the same change in the Parcel constructor, since position alone
     * identifies each value in the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(value);
        parcel.writeString(unit);
        parcel.writeString(sts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
