/*
 * Declares a Parcelable with no fields, so writeToParcel writes nothing and createFromParcel
 * returns a new empty instance.
 */
package com.galsavik.cargodriver.model.get_trips;

import android.os.Parcel;
import android.os.Parcelable;

public class EstimatedETA implements Parcelable {

    public EstimatedETA() {
    }

    /**
     * Reads nothing, to match the empty writeToParcel; reading a value here without writing it
     * there would shift whatever follows in a shared Parcel.
     */
    protected EstimatedETA(Parcel in) {
    }

    public static final Creator<EstimatedETA> CREATOR = new Creator<EstimatedETA>() {
        @Override
        public EstimatedETA createFromParcel(Parcel in) {
            return new EstimatedETA(in);
        }

        @Override
        public EstimatedETA[] newArray(int size) {
            return new EstimatedETA[size];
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
