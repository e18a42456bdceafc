/*
 * Holds a dongle's connection state as two strings, sts and the value under the JSON key
 * dongleState. Both are carried through a Parcel in that order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dongleconnectionstatus implements Parcelable
{
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * The JSON key is dongleState, with a capital S; the field name differs only in case.
     */
    @SerializedName("dongleState")
    @Expose
    private String donglestate;

    public final static Creator<Dongleconnectionstatus> CREATOR = new Creator<Dongleconnectionstatus>() {
        public Dongleconnectionstatus createFromParcel(Parcel in) {
            return new Dongleconnectionstatus(in);
        }

        public Dongleconnectionstatus[] newArray(int size) {
            return new Dongleconnectionstatus[size];
        }
    };

    /**
     * Reads sts first and then the dongle state. If the read order differs from the write order,
     * the two strings swap.
     */
    public Dongleconnectionstatus(Parcel in) {
        this.sts = in.readString();
        this.donglestate = in.readString();
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getDonglestate() {
        return donglestate;
    }

    public void setDonglestate(String donglestate) {
        this.donglestate = donglestate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the Parcel constructor.
        parcel.writeString(sts);
        parcel.writeString(donglestate);
    }
}
