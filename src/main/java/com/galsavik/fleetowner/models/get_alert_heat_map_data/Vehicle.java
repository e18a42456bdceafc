/*
 * Declares a Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a round trip yields a new empty instance.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    public Vehicle() {
    }

    protected Vehicle(Parcel in) {
    }

    /**
     * Lets Android rebuild Vehicle objects and arrays from a parcel.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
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
