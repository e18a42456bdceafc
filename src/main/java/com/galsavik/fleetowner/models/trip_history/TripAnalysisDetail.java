/*
 * Groups the trip entries returned for one pdId, which Gson parses from JSON, and passes them
 * between Android components as a Parcelable. Each TripAnalysi in the list is written by its own
 * writeToParcel and rebuilt through TripAnalysi.CREATOR, with the pdId coming before the list in
 * both directions.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripAnalysisDetail implements Parcelable {
    @SerializedName("pdId")
    @Expose
    private String pdId;
    /**
     * Stays null when the JSON has no tripAnalysis key or the parcel held a null list.
     */
    @SerializedName("tripAnalysis")
    @Expose
    private List<TripAnalysi> tripAnalysis = null;

    public TripAnalysisDetail(Parcel in) {
        pdId = in.readString();
        tripAnalysis = in.createTypedArrayList(TripAnalysi.CREATOR);
    }

    public static final Creator<TripAnalysisDetail> CREATOR = new Creator<TripAnalysisDetail>() {
        @Override
        public TripAnalysisDetail createFromParcel(Parcel in) {
            return new TripAnalysisDetail(in);
        }

        @Override
        public TripAnalysisDetail[] newArray(int size) {
            return new TripAnalysisDetail[size];
        }
    };

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public List<TripAnalysi> getTripAnalysis() {
        return tripAnalysis;
    }

    public void setTripAnalysis(List<TripAnalysi> tripAnalysis) {
        this.tripAnalysis = tripAnalysis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write pdId before the list, which is the order the constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdId);
        dest.writeTypedList(tripAnalysis);
    }
}
