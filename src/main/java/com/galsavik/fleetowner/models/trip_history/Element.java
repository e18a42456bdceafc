/*
 * Groups one trip analysis summary with its list of detail records, as Gson reads them from a JSON
 * object. The same pair is parcelled as a nested Parcelable followed by a typed list, so the read
 * side must consume them in that same order.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Element implements Parcelable {
    @SerializedName("tripAnalysisSummary")
    @Expose
    private TripAnalysisSummary tripAnalysisSummary;

    @SerializedName("tripAnalysisDetails")
    @Expose
    private List<TripAnalysisDetail> tripAnalysisDetails = null;

    /**
     * readParcelable needs a class loader to instantiate the nested summary, while the list is
     * rebuilt through TripAnalysisDetail.CREATOR. A null list written by writeTypedList comes back
     * as null rather than empty.
     */
    public Element(Parcel in) {
        tripAnalysisSummary = in.readParcelable(TripAnalysisSummary.class.getClassLoader());
        tripAnalysisDetails = in.createTypedArrayList(TripAnalysisDetail.CREATOR);
    }

    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    public TripAnalysisSummary getTripAnalysisSummary() {
        return tripAnalysisSummary;
    }

    public void setTripAnalysisSummary(TripAnalysisSummary tripAnalysisSummary) {
        this.tripAnalysisSummary = tripAnalysisSummary;
    }

    public List<TripAnalysisDetail> getTripAnalysisDetails() {
        return tripAnalysisDetails;
    }

    public void setTripAnalysisDetails(List<TripAnalysisDetail> tripAnalysisDetails) {
        this.tripAnalysisDetails = tripAnalysisDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also handles a null summary, which reads back as null.
        dest.writeParcelable(tripAnalysisSummary, flags);
        dest.writeTypedList(tripAnalysisDetails);
    }
}
