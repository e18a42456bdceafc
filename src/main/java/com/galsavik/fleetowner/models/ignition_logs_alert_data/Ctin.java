/*
 * Parcelable with no fields among the ignition log alert models. Gson maps nothing into it, and
 * parcels carry nothing for it.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ctin implements Parcelable {

    public Ctin() {
    }

    /**
     * Mirrors the empty writeToParcel; both must read and write identical sequences.
     */
    protected Ctin(Parcel in) {
    }

    public static final Creator<Ctin> CREATOR = new Creator<Ctin>() {
        @Override
        public Ctin createFromParcel(Parcel in) {
            return new Ctin(in);
        }

        @Override
        public Ctin[] newArray(int size) {
            return new Ctin[size];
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
