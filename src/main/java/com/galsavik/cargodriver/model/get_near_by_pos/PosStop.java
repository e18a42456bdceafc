/*
 * Declares a Parcelable with no fields, so parcelling writes nothing and reading creates an empty
 * instance.
 */
package com.galsavik.cargodriver.model.get_near_by_pos;

import android.os.Parcel;
import android.os.Parcelable;

public class PosStop implements Parcelable {

    public PosStop() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; any field given to this class
     * must be written and read in the same order.
     */
    protected PosStop(Parcel in) {
    }

    public static final Creator<PosStop> CREATOR = new Creator<PosStop>() {
        @Override
        public PosStop createFromParcel(Parcel in) {
            return new PosStop(in);
        }

        @Override
        public PosStop[] newArray(int size) {
            return new PosStop[size];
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
