/*
 * Declares no fields, so its Parcel form is empty: writeToParcel adds no bytes, the Parcel
 * constructor reads none, and CREATOR just returns a fresh instance. Gson finds nothing to fill.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {

    public Driver() {
    }

    protected Driver(Parcel in) {
    }

    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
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
