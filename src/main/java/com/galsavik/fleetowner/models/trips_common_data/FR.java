/*
 * Pairs an FRTripStart and an FRTripEnd that Gson reads from the keys "tstart" and "tend", and
 * parcels them as nested Parcelables.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FR implements Parcelable {
    @SerializedName("tstart")
    @Expose
    private FRTripStart tstart;
    @SerializedName("tend")
    @Expose
    private FRTripEnd tend;

    /**
     * Reads tstart before tend, matching writeToParcel. Each class loader is passed so the
     * framework can find the nested class, and a null written earlier reads back as null.
     */
    public FR(Parcel in) {
        tstart = in.readParcelable(FRTripStart.class.getClassLoader());
        tend = in.readParcelable(FRTripEnd.class.getClassLoader());
    }

    public static final Creator<FR> CREATOR = new Creator<FR>() {
        @Override
        public FR createFromParcel(Parcel in) {
            return new FR(in);
        }

        @Override
        public FR[] newArray(int size) {
            return new FR[size];
        }
    };

    public FRTripStart getTstart() {
        return tstart;
    }

    public void setTstart(FRTripStart tstart) {
        this.tstart = tstart;
    }

    public FRTripEnd getTend() {
        return tend;
    }

    public void setTend(FRTripEnd tend) {
        this.tend = tend;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeParcelable records the nested object's class name with its contents and also
        // accepts a null field, so the constructor can restore either case.
        dest.writeParcelable(tstart, flags);
        dest.writeParcelable(tend, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
