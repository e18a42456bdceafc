/*
 * Holds one JSON "text" string and flattens it into an Android Parcel. The Parcel constructor
 * reads back exactly the one string that writeToParcel writes, and CREATOR rebuilds single objects
 * or arrays.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta implements Parcelable {
    @SerializedName("text")
    @Expose
    private String text;

    public Expectedeta() {
    }

    /**
     * A null text comes back as null after the round trip, since Parcel string methods carry
     * nulls.
     */
    protected Expectedeta(Parcel in) {
        text = in.readString();
    }

    public static final Creator<Expectedeta> CREATOR = new Creator<Expectedeta>() {
        @Override
        public Expectedeta createFromParcel(Parcel in) {
            return new Expectedeta(in);
        }

        @Override
        public Expectedeta[] newArray(int size) {
            return new Expectedeta[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public String getText() {
        return text;
    }
}
