/*
 * Parcelable that declares no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so sending it through a Parcel costs no bytes and yields a new empty instance.
 * Gson has no keys to map onto it.
 */
package com.galsavik.fleetowner.models.asset_alerts.night_drive;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Adminsettings implements Parcelable {

    public Adminsettings() {
    }

    protected Adminsettings(Parcel in) {
    }

    public static final Creator<Adminsettings> CREATOR = new Creator<Adminsettings>() {
        @Override
        public Adminsettings createFromParcel(Parcel in) {
            return new Adminsettings(in);
        }

        @Override
        public Adminsettings[] newArray(int size) {
            return new Adminsettings[size];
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
