/*
 * Idle flag decoded by Gson from the value key and parcelled as a single byte.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdleStatus implements Parcelable {
    @SerializedName("value")
    @Expose
    private boolean value;

    public IdleStatus() {
    }

    protected IdleStatus(Parcel in) {
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        value = in.readByte() != 0;
    }

    public static final Creator<IdleStatus> CREATOR = new Creator<IdleStatus>() {
        @Override
        public IdleStatus createFromParcel(Parcel in) {
            return new IdleStatus(in);
        }

        @Override
        public IdleStatus[] newArray(int size) {
            return new IdleStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    /**
     * Returns false when the JSON lacked the value key, since that is the primitive default.
     */
    public boolean getValue() {
        return value;
    }
}
