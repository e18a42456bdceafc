/*
 * Carries the single sts string from JSON and through a Parcel.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entry implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;

    public Entry() {
    }

    /**
     * Reads one string, matching the one string writeToParcel writes, so a null sts round-trips as
     * null.
     */
    protected Entry(Parcel in) {
        sts = in.readString();
    }

    /**
     * newArray only allocates an empty array of the requested size; createFromParcel builds each
     * element.
     */
    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sts);
    }

    public String getSts() {
        return sts;
    }
}
