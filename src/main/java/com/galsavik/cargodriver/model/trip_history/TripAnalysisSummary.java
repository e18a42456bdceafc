/*
 * Wraps the total trip count from JSON and carries it through a Parcel with a presence byte in
 * front, so a missing count stays null after the round trip.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripAnalysisSummary implements Parcelable {

    @SerializedName("totalTrips")
    @Expose
    private Integer totalTrips;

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

    /**
     * Writes byte 0 alone for a null count, or byte 1 followed by the int. For example, 12 trips
     * become flag 1 then 12, which the Parcel constructor reads back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (totalTrips == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalTrips);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
