/*
 * Parcelable with no fields. writeToParcel and the Parcel constructor both do nothing, so a parcel
 * round trip gives an instance equal to new Entry().
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entry implements Parcelable {

    public Entry() {
    }

    /**
     * Any field added must be read here in the same order writeToParcel writes it.
     */
    protected Entry(Parcel in) {
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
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
