/*
 * A Parcelable with no fields. Gson drops any keys inside the matching JSON object, and the Parcel
 * form is empty.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_devation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc implements Parcelable {

    public Loc() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. New fields must be added to both methods
     * in the same order.
     */
    protected Loc(Parcel in) {
    }

    public static final Creator<Loc> CREATOR = new Creator<Loc>() {
        @Override
        public Loc createFromParcel(Parcel in) {
            return new Loc(in);
        }

        @Override
        public Loc[] newArray(int size) {
            return new Loc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
