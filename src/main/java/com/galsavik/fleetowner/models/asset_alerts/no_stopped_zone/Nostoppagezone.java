/*
 * Declares no fields, so its Parcelable round trip carries nothing; CREATOR simply builds a new
 * empty instance from each Parcel.
 */
package com.galsavik.fleetowner.models.asset_alerts.no_stopped_zone;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nostoppagezone implements Parcelable {

    public Nostoppagezone() {
    }

    /**
     * Consumes nothing from the Parcel, which keeps it in step with writeToParcel; both must
     * change together if state is added.
     */
    protected Nostoppagezone(Parcel in) {
    }

    public static final Creator<Nostoppagezone> CREATOR = new Creator<Nostoppagezone>() {
        @Override
        public Nostoppagezone createFromParcel(Parcel in) {
            return new Nostoppagezone(in);
        }

        @Override
        public Nostoppagezone[] newArray(int size) {
            return new Nostoppagezone[size];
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
