/*
 * Holds two strings, validity and number, that Gson reads from the JSON keys of the same names,
 * and makes them Parcelable. The parcel layout is validity then number, and both the reading
 * constructor and writeToParcel must keep it.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWB implements Parcelable {
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("number")
    @Expose
    private String number;

    /**
     * Reads the strings in the order writeToParcel wrote them. A null written for either field
     * comes back as null.
     */
    public EWB(Parcel in) {
        validity = in.readString();
        number = in.readString();
    }

    public static final Creator<EWB> CREATOR = new Creator<EWB>() {
        @Override
        public EWB createFromParcel(Parcel in) {
            return new EWB(in);
        }

        @Override
        public EWB[] newArray(int size) {
            return new EWB[size];
        }
    };

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(validity);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
