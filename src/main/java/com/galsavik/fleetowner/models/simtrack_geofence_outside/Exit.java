/*
 * Parcelable Gson model of a timestamp with a latitude and a longitude, all strings kept as the
 * JSON gives them.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exit implements Parcelable {
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public Exit() {
    }

    /**
     * Order is ts, latitude, longitude, matching writeToParcel. All three are strings, so a
     * mismatch would not fail but would shift values, for example putting ts into latitude.
     */
    protected Exit(Parcel in) {
        ts = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    /**
     * The static CREATOR Android uses to rebuild Exit objects and arrays from a Parcel.
     */
    public static final Creator<Exit> CREATOR = new Creator<Exit>() {
        @Override
        public Exit createFromParcel(Parcel in) {
            return new Exit(in);
        }

        @Override
        public Exit[] newArray(int size) {
            return new Exit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ts);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public String getTs() {
        return ts;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
