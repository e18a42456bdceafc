/*
 * Holds one reading made of an int value, a unit string and an sts string, taken from the JSON
 * keys value, unit and sts. The same three fields travel through a Parcel in that order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distancesincedtcscleared implements Parcelable
{
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("sts")
    @Expose
    private String sts;

    public final static Creator<Distancesincedtcscleared> CREATOR = new Creator<Distancesincedtcscleared>() {
        public Distancesincedtcscleared createFromParcel(Parcel in) {
            return new Distancesincedtcscleared(in);
        }

        public Distancesincedtcscleared[] newArray(int size) {
            return new Distancesincedtcscleared[size];
        }
    };

    /**
     * This is the only constructor. It reads an int and then two strings, in the order
     * writeToParcel writes them, so adding a field means changing both sides at the same position.
     */
    public Distancesincedtcscleared(Parcel in) {
        this.value = in.readInt();
        this.unit = in.readString();
        this.sts = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null unit or sts is written as a null string, and readString gives null back on the
        // other side.
        parcel.writeInt(value);
        parcel.writeString(unit);
        parcel.writeString(sts);
    }
}
