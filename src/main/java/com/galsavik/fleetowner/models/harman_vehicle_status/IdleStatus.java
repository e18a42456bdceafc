/*
 * Holds an idle flag and an sts string from the JSON keys value and sts. The flag is carried
 * through a Parcel as a single byte.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdleStatus implements Parcelable
{
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("sts")
    @Expose
    private String sts;

    public final static Creator<IdleStatus> CREATOR = new Creator<IdleStatus>() {
        public IdleStatus createFromParcel(Parcel in) {
            return new IdleStatus(in);
        }

        public IdleStatus[] newArray(int size) {
            return new IdleStatus[size];
        }
    };

    public IdleStatus(Parcel in) {
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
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
        // Encodes true as 1 and false as 0, followed by sts, in the order the constructor reads
        // them.
        parcel.writeByte((byte) (value ? 1 : 0));
        parcel.writeString(sts);
    }
}
