/*
 * Carries the total trip count from JSON and passes it between Android components as a Parcelable,
 * using a flag byte so a missing count is still null after a round trip.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripAnalysisSummary implements Parcelable {
    @SerializedName("totalTrips")
    @Expose
    private Integer totalTrips;

    /**
     * Reads the flag written by writeToParcel: 0 means null, and anything else means an int
     * follows.
     */
    public TripAnalysisSummary(Parcel in) {
        if (in.readByte() == 0) {
            totalTrips = null;
        } else {
            totalTrips = in.readInt();
        }
    }

    public static final Creator<TripAnalysisSummary> CREATOR = new Creator<TripAnalysisSummary>() {
        @Override
        public TripAnalysisSummary createFromParcel(Parcel in) {
            return new TripAnalysisSummary(in);
        }

        @Override
        public TripAnalysisSummary[] newArray(int size) {
            return new TripAnalysisSummary[size];
        }
    };

    public Integer getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(Integer totalTrips) {
        this.totalTrips = totalTrips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An Integer has no null form in a parcel, so 0 marks null and 1 comes before the value.
        if (totalTrips == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalTrips);
        }
    }
}
