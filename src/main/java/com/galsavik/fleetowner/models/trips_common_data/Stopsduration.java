/*
 * Declares a Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a round trip just yields a fresh empty object.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration implements Parcelable {

    public Stopsduration() {
    }

    protected Stopsduration(Parcel in) {
    }

    public static final Creator<Stopsduration> CREATOR = new Creator<Stopsduration>() {
        @Override
        public Stopsduration createFromParcel(Parcel in) {
            return new Stopsduration(in);
        }

        @Override
        public Stopsduration[] newArray(int size) {
            return new Stopsduration[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
