/*
 * Groups a pdId with its list of TripAnalysi entries as Gson maps them from JSON. Both pass
 * through a Parcel as a string followed by a typed list, and each TripAnalysi is written and
 * rebuilt through its own CREATOR.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripAnalysisDetail implements Parcelable {

    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("tripAnalysis")
    @Expose
    private List<TripAnalysi> tripAnalysis = null;

    /**
     * Must read pdId before the list, the order writeToParcel uses; a list written from null is
     * returned as null rather than empty.
     */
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdId);
        dest.writeTypedList(tripAnalysis);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
