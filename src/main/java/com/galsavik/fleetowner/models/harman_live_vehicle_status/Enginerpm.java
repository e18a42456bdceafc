/*
 * Parcelable with no fields: Gson ignores any JSON under its key, and parcelling writes and reads
 * nothing.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enginerpm implements Parcelable {

    public Enginerpm() {
    }

    /**
     * This empty reader matches the empty writeToParcel. Any value written there must be read back
     * here in the same order.
     */
    protected Enginerpm(Parcel in) {
    }

    public static final Creator<Enginerpm> CREATOR = new Creator<Enginerpm>() {
        @Override
        public Enginerpm createFromParcel(Parcel in) {
            return new Enginerpm(in);
        }

        @Override
        public Enginerpm[] newArray(int size) {
            return new Enginerpm[size];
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
