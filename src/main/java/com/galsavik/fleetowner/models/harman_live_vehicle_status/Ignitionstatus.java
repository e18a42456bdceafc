/*
 * Ignition flag read by Gson from the value key and passed between Android components as a
 * Parcelable.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ignitionstatus implements Parcelable {
    @SerializedName("value")
    @Expose
    private boolean value;

    public Ignitionstatus() {
    }

    protected Ignitionstatus(Parcel in) {
        // Reads the byte written by writeToParcel, so true round-trips as 1 and false as 0.
        value = in.readByte() != 0;
    }

    public static final Creator<Ignitionstatus> CREATOR = new Creator<Ignitionstatus>() {
        @Override
        public Ignitionstatus createFromParcel(Parcel in) {
            return new Ignitionstatus(in);
        }

        @Override
        public Ignitionstatus[] newArray(int size) {
            return new Ignitionstatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    /**
     * Returns false if the reply has no value key, which cannot be told apart from an explicit
     * false.
     */
    public boolean getValue() {
        return value;
    }
}
