/*
 * Holds the name of a geofence tied to an alert; Gson can read it from JSON, and it moves as a
 * Parcelable with one string field.
 */
package com.galsavik.fleetowner.models.derived_alert_details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofence implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;

    public Geofence() {
    }

    protected Geofence(Parcel in) {
        // Reads the single string the same way writeToParcel wrote it; writeString and readString
        // carry a null through as null.
        name = in.readString();
    }

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
