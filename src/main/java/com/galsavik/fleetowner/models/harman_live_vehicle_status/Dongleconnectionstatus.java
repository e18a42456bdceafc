/*
 * Connection state of the dongle as a single string, decoded by Gson from the donglestate key and
 * carried between components as a Parcelable.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dongleconnectionstatus implements Parcelable {
    @SerializedName("donglestate")
    @Expose
    private String donglestate;

    public Dongleconnectionstatus() {
    }

    protected Dongleconnectionstatus(Parcel in) {
        // The single readString mirrors the single writeString. A null state survives the round
        // trip because Parcel encodes null strings.
        donglestate = in.readString();
    }

    public static final Creator<Dongleconnectionstatus> CREATOR = new Creator<Dongleconnectionstatus>() {
        @Override
        public Dongleconnectionstatus createFromParcel(Parcel in) {
            return new Dongleconnectionstatus(in);
        }

        @Override
        public Dongleconnectionstatus[] newArray(int size) {
            return new Dongleconnectionstatus[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(donglestate);
    }

    public String getDonglestate() {
        return donglestate;
    }
}
