/*
 * Declares a Parcelable with no fields; writing stores nothing and reading returns a fresh empty
 * instance.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

public class LatestDetails implements Parcelable {

    public LatestDetails() {
    }

    /**
     * Consumes no bytes, matching the empty writeToParcel, so the constructor leaves the Parcel
     * position where the next field starts.
     */
    protected LatestDetails(Parcel in) {
    }

    public static final Creator<LatestDetails> CREATOR = new Creator<LatestDetails>() {
        @Override
        public LatestDetails createFromParcel(Parcel in) {
            return new LatestDetails(in);
        }

        @Override
        public LatestDetails[] newArray(int size) {
            return new LatestDetails[size];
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
