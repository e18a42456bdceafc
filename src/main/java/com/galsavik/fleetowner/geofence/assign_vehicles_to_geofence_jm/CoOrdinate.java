/*
 * Carries one x/y pair as strings, filled by Gson from the JSON keys x and y or by the setters,
 * and passed between Android components as a Parcelable.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoOrdinate implements Parcelable {
    @SerializedName("x")
    @Expose
    private String x;
    @SerializedName("y")
    @Expose
    private String y;

    public CoOrdinate() {
    }

    /**
     * Reads x and then y, the same order writeToParcel writes them. Swapping either side would
     * silently put each value in the other field. Null strings survive the round trip.
     */
    protected CoOrdinate(Parcel in) {
        x = in.readString();
        y = in.readString();
    }

    public static final Creator<CoOrdinate> CREATOR = new Creator<CoOrdinate>() {
        @Override
        public CoOrdinate createFromParcel(Parcel in) {
            return new CoOrdinate(in);
        }

        @Override
        public CoOrdinate[] newArray(int size) {
            return new CoOrdinate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(x);
        dest.writeString(y);
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
