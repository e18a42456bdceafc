package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartLocation implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private int latitude;
    @SerializedName("longitude")
    @Expose
    private int longitude;

    public StartLocation() {
    }

    protected StartLocation(Parcel in) {
        latitude = in.readInt();
        longitude = in.readInt();
    }

    public static final Creator<StartLocation> CREATOR = new Creator<StartLocation>() {
        @Override
        public StartLocation createFromParcel(Parcel in) {
            return new StartLocation(in);
        }

        @Override
        public StartLocation[] newArray(int size) {
            return new StartLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(latitude);
        dest.writeInt(longitude);
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }
}
