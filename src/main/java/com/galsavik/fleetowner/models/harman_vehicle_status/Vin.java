/*
 * Holds a value string and an sts string decoded by Gson and parcels them as two strings, value
 * first.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vin implements Parcelable {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("sts")
    @Expose
    private String sts;

    /**
     * Reads value then sts, the same order writeToParcel writes; both are strings, so a mismatch
     * swaps them instead of failing.
     */
    public Vin(Parcel in) {
        value = in.readString();
        sts = in.readString();
    }

    /**
     * readParcelable in Vehiclesystemstatus finds this CREATOR by reflection through the class
     * loader it passes.
     */
    public static final Creator<Vin> CREATOR = new Creator<Vin>() {
        @Override
        public Vin createFromParcel(Parcel in) {
            return new Vin(in);
        }

        @Override
        public Vin[] newArray(int size) {
            return new Vin[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(sts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
