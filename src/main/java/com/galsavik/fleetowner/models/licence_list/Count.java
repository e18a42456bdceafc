/*
 * Holds used and available key-limit counters that Gson reads from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel and the Parcel constructor must mirror each
 * other. Each boxed Long is written as a presence byte followed by the value only when present, so
 * a null survives the round trip and stays distinct from 0.
 */
package com.galsavik.fleetowner.models.licence_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Count implements Parcelable {

    /**
     * Boxed Long so that an absent JSON key stays null instead of becoming 0.
     */
    @SerializedName("keylimit_used")
    @Expose
    private Long keylimitUsed;

    @SerializedName("keylimit_avail")
    @Expose
    private Long keylimitAvail;

    /**
     * Reads fields in the order writeToParcel wrote them. A 0 byte means null and no long follows,
     * so reading a long there would shift every later value in the parcel.
     */
    public Count(Parcel in) {
        if (in.readByte() == 0) {
            keylimitUsed = null;
        } else {
            keylimitUsed = in.readLong();
        }
        if (in.readByte() == 0) {
            keylimitAvail = null;
        } else {
            keylimitAvail = in.readLong();
        }
    }

    /**
     * Lets readParcelable in LicenceListData rebuild Count instances from a parcel.
     */
    public static final Creator<Count> CREATOR = new Creator<Count>() {
        @Override
        public Count createFromParcel(Parcel in) {
            return new Count(in);
        }

        @Override
        public Count[] newArray(int size) {
            return new Count[size];
        }
    };

    public Long getKeylimitUsed() {
        return keylimitUsed;
    }

    public void setKeylimitUsed(Long keylimitUsed) {
        this.keylimitUsed = keylimitUsed;
    }

    public Long getKeylimitAvail() {
        return keylimitAvail;
    }

    public void setKeylimitAvail(Long keylimitAvail) {
        this.keylimitAvail = keylimitAvail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // For example, keylimitUsed=3 with keylimitAvail=null writes the bytes 1, 3, 0, which the
        // constructor reads back as 3 and null.
        if (keylimitUsed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(keylimitUsed);
        }
        if (keylimitAvail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(keylimitAvail);
        }
    }
}
