/*
 * Holds one boolean from the "value" key and parcels it as a byte, the same scheme IdleStatus
 * uses.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionStatus implements Parcelable {

    /**
     * Primitive, so a missing "value" key leaves it false instead of marking it unknown.
     */
    @SerializedName("value")
    @Expose
    private boolean value;

    public IgnitionStatus() {
    }

    protected IgnitionStatus(Parcel in) {
        // Reads the byte that writeToParcel wrote: a value of true is written as 1 and read back
        // as true, and 0 becomes false.
        value = in.readByte() != 0;
    }

    public static final Creator<IgnitionStatus> CREATOR = new Creator<IgnitionStatus>() {
        @Override
        public IgnitionStatus createFromParcel(Parcel in) {
            return new IgnitionStatus(in);
        }

        @Override
        public IgnitionStatus[] newArray(int size) {
            return new IgnitionStatus[size];
        }
    };

    public boolean getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (value ? 1 : 0));
    }
}
