/*
 * Wraps one "addr" string from JSON and carries it through an Android Parcel. writeToParcel writes
 * that string alone, the Parcel constructor reads it back, and CREATOR rebuilds single objects or
 * arrays.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source implements Parcelable {
    @SerializedName("addr")
    @Expose
    private String addr;

    public Source() {
    }

    protected Source(Parcel in) {
        // Reads the only string that was written; a null addr comes back as null.
        addr = in.readString();
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addr);
    }

    public String getAddr() {
        return addr;
    }
}
