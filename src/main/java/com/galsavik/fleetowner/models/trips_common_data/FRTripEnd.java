/*
 * Holds two strings bound to the JSON keys "sts" and "ts" and parcels them in that order. FR keeps
 * one of these under "tend". Its shape matches FRTripStart field for field, but the two are
 * separate types, each with its own CREATOR.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRTripEnd implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ts")
    @Expose
    private String ts;

    /**
     * Reads sts before ts, the same order writeToParcel uses; null strings round-trip as null.
     */
    public FRTripEnd(Parcel in) {
        sts = in.readString();
        ts = in.readString();
    }

    public static final Creator<FRTripEnd> CREATOR = new Creator<FRTripEnd>() {
        @Override
        public FRTripEnd createFromParcel(Parcel in) {
            return new FRTripEnd(in);
        }

        @Override
        public FRTripEnd[] newArray(int size) {
            return new FRTripEnd[size];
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
