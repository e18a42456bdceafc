/*
 * Holds one dongleState string parsed from JSON and makes it Parcelable with a single writeString
 * and a matching readString.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DongleConnectionStatus implements Parcelable {

    /**
     * Kept as raw text; the class does not check it against any fixed set of states, so callers
     * compare the string themselves.
     */
    @SerializedName("dongleState")
    @Expose
    private String dongleState;

    public DongleConnectionStatus() {
    }

    protected DongleConnectionStatus(Parcel in) {
        dongleState = in.readString();
    }

    public static final Creator<DongleConnectionStatus> CREATOR = new Creator<DongleConnectionStatus>() {
        @Override
        public DongleConnectionStatus createFromParcel(Parcel in) {
            return new DongleConnectionStatus(in);
        }

        @Override
        public DongleConnectionStatus[] newArray(int size) {
            return new DongleConnectionStatus[size];
        }
    };

    public String getDongleState() {
        return dongleState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing state survives parcelling as null.
        dest.writeString(dongleState);
    }
}
