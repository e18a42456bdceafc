/*
 * Holds two strings bound to the JSON keys "sts" and "ts" and parcels them in that order; FR keeps
 * one under "tstart". Any change to the layout must be made in both the Parcel constructor and
 * writeToParcel. FRTripEnd mirrors this class but is a separate type, so it is not affected.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRTripStart implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ts")
    @Expose
    private String ts;

    public FRTripStart(Parcel in) {
        sts = in.readString();
        ts = in.readString();
    }

    public static final Creator<FRTripStart> CREATOR = new Creator<FRTripStart>() {
        @Override
        public FRTripStart createFromParcel(Parcel in) {
            return new FRTripStart(in);
        }

        @Override
        public FRTripStart[] newArray(int size) {
            return new FRTripStart[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Writes sts then ts, the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(sts);
        dest.writeString(ts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
