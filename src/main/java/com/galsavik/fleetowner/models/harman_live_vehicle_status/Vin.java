/*
 * Holds the vin entry from JSON as two strings, sts and value. It makes them Parcelable by writing
 * and reading the two strings in that order.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vin implements Parcelable {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Both fields are read with readString, so a swapped order would not fail but would exchange
     * sts and value. Either string may be null.
     */
    public Vin(Parcel in) {
        sts = in.readString();
        value = in.readString();
    }

    /**
     * newArray only allocates the array; its slots stay null until filled.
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

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(sts);
        parcel.writeString(value);
    }
}
