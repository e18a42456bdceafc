/*
 * Has no fields, so passing it through an Android Parcel preserves nothing beyond the type itself.
 */
package com.galsavik.fleetowner.models.asset_alerts.nogozonealerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Speedviolation implements Parcelable {

    public Speedviolation() {
    }

    protected Speedviolation(Parcel in) {
    }

    /**
     * Rebuilds through the Parcel constructor, which reads nothing; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<Speedviolation> CREATOR = new Creator<Speedviolation>() {
        @Override
        public Speedviolation createFromParcel(Parcel in) {
            return new Speedviolation(in);
        }

        @Override
        public Speedviolation[] newArray(int size) {
            return new Speedviolation[size];
        }
    };

    /**
     * Zero: no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
