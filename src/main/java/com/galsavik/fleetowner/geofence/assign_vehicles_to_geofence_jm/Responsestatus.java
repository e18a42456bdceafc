/*
 * A Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance crosses a Parcel as an empty record.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responsestatus implements Parcelable {

    public Responsestatus() {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order, if fields are ever added.
     */
    protected Responsestatus(Parcel in) {
    }

    public static final Creator<Responsestatus> CREATOR = new Creator<Responsestatus>() {
        @Override
        public Responsestatus createFromParcel(Parcel in) {
            return new Responsestatus(in);
        }

        @Override
        public Responsestatus[] newArray(int size) {
            return new Responsestatus[size];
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
