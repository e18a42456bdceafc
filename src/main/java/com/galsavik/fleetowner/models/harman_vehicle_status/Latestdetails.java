/*
 * Holds a single string from the JSON key latestSTS and passes it through a Parcel.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latestdetails implements Parcelable
{
    /**
     * The JSON key mixes cases while the field is all lower case, so the match depends on
     * SerializedName.
     */
    @SerializedName("latestSTS")
    @Expose
    private String lateststs;

    public final static Creator<Latestdetails> CREATOR = new Creator<Latestdetails>() {
        public Latestdetails createFromParcel(Parcel in) {
            return new Latestdetails(in);
        }

        public Latestdetails[] newArray(int size) {
            return new Latestdetails[size];
        }
    };

    /**
     * Reads the single string. A null that was written comes back as null.
     */
    public Latestdetails(Parcel in) {
        this.lateststs = in.readString();
    }

    public String getLateststs() {
        return lateststs;
    }

    public void setLateststs(String lateststs) {
        this.lateststs = lateststs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This is the only value written, so it is the only read the constructor makes.
        parcel.writeString(lateststs);
    }
}
