/*
 * Holds one JSON "value" string and carries it through an Android Parcel. The constructor that
 * takes a Parcel reads back the lone string that writeToParcel writes, and CREATOR lets the
 * platform rebuild single objects and arrays.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Truck implements Parcelable {
    @SerializedName("value")
    @Expose
    private String value;

    public Truck() {
    }

    protected Truck(Parcel in) {
        // If value was unset when written, it is read back as null.
        value = in.readString();
    }

    public static final Creator<Truck> CREATOR = new Creator<Truck>() {
        @Override
        public Truck createFromParcel(Parcel in) {
            return new Truck(in);
        }

        @Override
        public Truck[] newArray(int size) {
            return new Truck[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public String getValue() {
        return value;
    }
}
