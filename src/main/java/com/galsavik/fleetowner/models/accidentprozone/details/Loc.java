/*
 * A point with lat and lng doubles and an sts string, read from JSON and carried as a Parcelable.
 */
package com.galsavik.fleetowner.models.accidentprozone.details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * A primitive double, so a missing lat or lng parses as 0.0 rather than null.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    public Loc() {
    }

    /**
     * The order must match writeToParcel: the string, then the two doubles. Reading lng before lat
     * would swap the coordinates silently, because both are doubles.
     */
    protected Loc(Parcel in) {
        sts = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<Loc> CREATOR = new Creator<Loc>() {
        @Override
        public Loc createFromParcel(Parcel in) {
            return new Loc(in);
        }

        @Override
        public Loc[] newArray(int size) {
            return new Loc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sts);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public String getSts() {
        return sts;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
