/*
 * Parcelable without fields. writeToParcel adds nothing to the Parcel and the Parcel constructor
 * reads nothing, so CREATOR returns a fresh object with no state. Gson likewise finds no keys to
 * map.
 */
package com.galsavik.fleetowner.models.asset_alerts.long_stoppagealert;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LongStoppage implements Parcelable {

    public LongStoppage() {
    }

    protected LongStoppage(Parcel in) {
    }

    public static final Creator<LongStoppage> CREATOR = new Creator<LongStoppage>() {
        @Override
        public LongStoppage createFromParcel(Parcel in) {
            return new LongStoppage(in);
        }

        @Override
        public LongStoppage[] newArray(int size) {
            return new LongStoppage[size];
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
