/*
 * Holds one distance figure that Gson fills from the JSON key "unauthorisedDitance" and lets it
 * travel between Android components as a Parcelable. writeToParcel writes that single double and
 * the Parcel constructor reads it back, so both sides must change together.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DerivedAlertCount implements Parcelable {
    @Expose
    @SerializedName("unauthorisedDitance")
    private double unauthorisedDitance;

    public double getUnauthorisedDitance() {
        return unauthorisedDitance;
    }

    public void setUnauthorisedDitance(double unauthorisedDitance) {
        this.unauthorisedDitance = unauthorisedDitance;
    }

    /**
     * Reads the one double that writeToParcel wrote, so adding a field means adding its read here
     * at the same position.
     */
    public DerivedAlertCount(Parcel in) {
        unauthorisedDitance = in.readDouble();
    }

    public static final Creator<DerivedAlertCount> CREATOR = new Creator<DerivedAlertCount>() {
        @Override
        public DerivedAlertCount createFromParcel(Parcel in) {
            return new DerivedAlertCount(in);
        }

        @Override
        public DerivedAlertCount[] newArray(int size) {
            return new DerivedAlertCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(unauthorisedDitance);
    }
}
