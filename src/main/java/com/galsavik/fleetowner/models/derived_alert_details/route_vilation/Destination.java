/*
 * Holds one string, addr, filled by Gson from the JSON key addr and passed through a Parcel with a
 * single write and a matching read.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_vilation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination implements Parcelable {
    @SerializedName("addr")
    @Expose
    private String addr;

    public Destination() {
    }

    /**
     * Reads the one string that writeToParcel writes; a null addr is carried over as null, so
     * callers of getAddr must allow for null.
     */
    protected Destination(Parcel in) {
        addr = in.readString();
    }

    public static final Creator<Destination> CREATOR = new Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel in) {
            return new Destination(in);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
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
