/*
 * Declares no fields, so Gson sets nothing on it and its Parcel form is empty.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExitLoc implements Parcelable {

    public ExitLoc() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing. Any field given to this class
     * needs a write and a read in the same order.
     */
    protected ExitLoc(Parcel in) {
    }

    public static final Creator<ExitLoc> CREATOR = new Creator<ExitLoc>() {
        @Override
        public ExitLoc createFromParcel(Parcel in) {
            return new ExitLoc(in);
        }

        @Override
        public ExitLoc[] newArray(int size) {
            return new ExitLoc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
