/*
 * Declares a Parcelable with no fields, so writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Any field added to it has to be written and read in the same order in both
 * methods.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonForClosure implements Parcelable {

    public ReasonForClosure() {
    }

    protected ReasonForClosure(Parcel in) {
    }

    public static final Creator<ReasonForClosure> CREATOR = new Creator<ReasonForClosure>() {
        @Override
        public ReasonForClosure createFromParcel(Parcel in) {
            return new ReasonForClosure(in);
        }

        @Override
        public ReasonForClosure[] newArray(int size) {
            return new ReasonForClosure[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
