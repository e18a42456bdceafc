/*
 * Parcelable that declares no fields, so Gson fills nothing from the JSON and a parcel round trip
 * writes and reads zero bytes.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distancesincedtcscleared implements Parcelable {

    public Distancesincedtcscleared() {
    }

    /**
     * Reads nothing, just as writeToParcel writes nothing. The two must consume the same values in
     * the same order.
     */
    protected Distancesincedtcscleared(Parcel in) {
    }

    public static final Creator<Distancesincedtcscleared> CREATOR = new Creator<Distancesincedtcscleared>() {
        @Override
        public Distancesincedtcscleared createFromParcel(Parcel in) {
            return new Distancesincedtcscleared(in);
        }

        @Override
        public Distancesincedtcscleared[] newArray(int size) {
            return new Distancesincedtcscleared[size];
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
