/*
 * Parcelable type with no fields; each trip through a Parcel writes and reads nothing, giving back
 * a new empty object.
 */
package com.galsavik.fleetowner.models.asset_alerts.route_deviation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination implements Parcelable {

    public Destination() {
    }

    protected Destination(Parcel in) {
    }

    public static final Creator<Destination> CREATOR = new Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel in) {
            return new Destination(in);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and ignores flags; any field added must be written in the order the Parcel
     * constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
