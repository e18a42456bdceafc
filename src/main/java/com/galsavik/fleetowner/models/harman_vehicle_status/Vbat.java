/*
 * Holds an sts string and the current voltage, kept as text rather than a number, from the JSON
 * status, and moves both through a Parcel as two strings.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("currentVoltage")
    @Expose
    private String currentvoltage;

    /**
     * Reads sts then currentvoltage to match writeToParcel; both are strings, so swapping the
     * order would not fail but would swap their values.
     */
    public Vbat(Parcel in) {
        sts = in.readString();
        currentvoltage = in.readString();
    }

    public static final Creator<Vbat> CREATOR = new Creator<Vbat>() {
        @Override
        public Vbat createFromParcel(Parcel in) {
            return new Vbat(in);
        }

        @Override
        public Vbat[] newArray(int size) {
            return new Vbat[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getCurrentvoltage() {
        return currentvoltage;
    }

    public void setCurrentvoltage(String currentvoltage) {
        this.currentvoltage = currentvoltage;
    }

    /**
     * Null strings are written as such and read back as null by the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sts);
        parcel.writeString(currentvoltage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
