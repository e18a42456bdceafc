/*
 * Pairs one trip-analysis summary with a list of detail records, read by Gson from JSON and made
 * Parcelable so both travel together. writeToParcel puts the summary first and then the typed
 * list, and the Parcel constructor must read them in that same order.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Element implements Parcelable {

  public final static Parcelable.Creator<Element> CREATOR = new Creator<Element>() {


    @SuppressWarnings({
        "unchecked"
    })
    public Element createFromParcel(Parcel in) {
      return new Element(in);
    }

    public Element[] newArray(int size) {
      return (new Element[size]);
    }

  };
  @SerializedName("tripAnalysisSummary")
  @Expose
  private TripAnalysisSummary tripAnalysisSummary;
  @SerializedName("tripAnalysisDetails")
  @Expose
  private List<TripAnalysisDetail> tripAnalysisDetails = null;

  public Element(Parcel in) {
    // readParcelable resolves the class name that writeParcelable stored, using the summary
    // class's loader. A null summary comes back as null.
    this.tripAnalysisSummary = ((TripAnalysisSummary) in.readParcelable((TripAnalysisSummary.class
        .getClassLoader())));
    // createTypedArrayList returns null when writeTypedList was given null, so a null list
    // survives the round trip; an empty list comes back empty.
    this.tripAnalysisDetails = in.createTypedArrayList(TripAnalysisDetail.CREATOR);
  }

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

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(tripAnalysisSummary, flags);
    dest.writeTypedList(tripAnalysisDetails);
  }

}
