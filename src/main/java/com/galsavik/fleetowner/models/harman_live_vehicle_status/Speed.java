/*
 * Field-less Parcelable: Gson reads nothing into it, and parcelling moves no bytes.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Speed implements Parcelable {

    public Speed() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. The two must stay symmetric for any
     * parcel that carries this object.
     */
    protected Speed(Parcel in) {
    }

    public static final Creator<Speed> CREATOR = new Creator<Speed>() {
        @Override
        public Speed createFromParcel(Parcel in) {
            return new Speed(in);
        }

        @Override
        public Speed[] newArray(int size) {
            return new Speed[size];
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
