/*
 * Holds the origin address of an alert as one addr string, deserialised by Gson and carried across
 * Parcels nested inside Alerts.
 */
package com.galsavik.fleetowner.models.sta_breach;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin implements Parcelable {
    @SerializedName("addr")
    @Expose
    private String addr;

    public Origin() {
    }

    /**
     * The single readString matches the single writeString below, and a null addr round-trips as
     * null.
     */
    protected Origin(Parcel in) {
        addr = in.readString();
    }

    public static final Creator<Origin> CREATOR = new Creator<Origin>() {
        @Override
        public Origin createFromParcel(Parcel in) {
            return new Origin(in);
        }

        @Override
        public Origin[] newArray(int size) {
            return new Origin[size];
        }
    };

    /**
     * Returns 0 since only a string is stored.
     */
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
