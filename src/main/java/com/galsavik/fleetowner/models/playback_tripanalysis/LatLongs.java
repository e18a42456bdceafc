/*
 * Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an unparceled instance matches one from the no-argument constructor.
 */
package com.galsavik.fleetowner.models.playback_tripanalysis;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLongs implements Parcelable {

    public LatLongs() {
    }

    /**
     * Must stay in step with writeToParcel; a field added to one side has to be handled on the
     * other in the same order.
     */
    protected LatLongs(Parcel in) {
    }

    public static final Creator<LatLongs> CREATOR = new Creator<LatLongs>() {
        @Override
        public LatLongs createFromParcel(Parcel in) {
            return new LatLongs(in);
        }

        @Override
        public LatLongs[] newArray(int size) {
            return new LatLongs[size];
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
