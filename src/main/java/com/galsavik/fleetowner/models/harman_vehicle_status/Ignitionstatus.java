/*
 * Holds an ignition flag and an sts string from the JSON keys value and sts. The flag goes into a
 * Parcel as one byte, followed by the string.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ignitionstatus implements Parcelable
{
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("sts")
    @Expose
    private String sts;

    public final static Creator<Ignitionstatus> CREATOR = new Creator<Ignitionstatus>() {
        public Ignitionstatus createFromParcel(Parcel in) {
            return new Ignitionstatus(in);
        }

        public Ignitionstatus[] newArray(int size) {
            return new Ignitionstatus[size];
        }
    };

    public Ignitionstatus(Parcel in) {
        // The byte is turned back into a boolean: 0 gives false, and any other value gives true.
        this.value = in.readByte() != 0;
        this.sts = in.readString();
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for true and 0 for false. The string must follow the byte, because the
        // constructor reads them in that order.
        parcel.writeByte((byte) (value ? 1 : 0));
        parcel.writeString(sts);
    }
}
