/*
 * Holds battery power data as two strings, SOP and its unit, taken from the JSON keys SOP and
 * SOPUnit. Both travel through a Parcel in that order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EVBatterySOP implements Parcelable {

    @SerializedName("SOP")
    @Expose
    private String SOP;
    @SerializedName("SOPUnit")
    @Expose
    private String SOPUnit;

    /**
     * Reads the value first and then the unit, mirroring writeToParcel.
     */
    public EVBatterySOP(Parcel in) {
        SOP = in.readString();
        SOPUnit = in.readString();
    }

    public static final Creator<EVBatterySOP> CREATOR = new Creator<EVBatterySOP>() {
        @Override
        public EVBatterySOP createFromParcel(Parcel in) {
            return new EVBatterySOP(in);
        }

        @Override
        public EVBatterySOP[] newArray(int size) {
            return new EVBatterySOP[size];
        }
    };

    public String getSOP() {
        return SOP;
    }

    public void setSOP(String SOP) {
        this.SOP = SOP;
    }

    public String getSOPUnit() {
        return SOPUnit;
    }

    public void setSOPUnit(String SOPUnit) {
        this.SOPUnit = SOPUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null value or unit is written as a null string and comes back as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(SOP);
        parcel.writeString(SOPUnit);
    }
}
