/*
 * Parcelable holding no fields, so any object under its JSON key is dropped and a parcel round
 * trip carries no data.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latestdetails implements Parcelable {

    public Latestdetails() {
    }

    /**
     * Consumes nothing from the parcel, mirroring writeToParcel. Reading more here than is written
     * would misalign the reads that follow.
     */
    protected Latestdetails(Parcel in) {
    }

    public static final Creator<Latestdetails> CREATOR = new Creator<Latestdetails>() {
        @Override
        public Latestdetails createFromParcel(Parcel in) {
            return new Latestdetails(in);
        }

        @Override
        public Latestdetails[] newArray(int size) {
            return new Latestdetails[size];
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
