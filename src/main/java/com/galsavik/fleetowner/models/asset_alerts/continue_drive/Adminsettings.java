/*
 * Holds two integer thresholds read from the JSON keys journeydurationhours and
 * stoppeddurationmins. As a Parcelable, it passes between Android components by writing and
 * reading these two ints in a fixed order.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Adminsettings implements Parcelable {
    @Expose
    @SerializedName("journeydurationhours")
    private int journeydurationhours;
    @Expose
    @SerializedName("stoppeddurationmins")
    private int stoppeddurationmins;

    /**
     * Reads the ints in the order writeToParcel writes them, hours then minutes; if only one side
     * were reordered, each value would land in the other field.
     */
    public Adminsettings(Parcel in) {
        journeydurationhours = in.readInt();
        stoppeddurationmins = in.readInt();
    }

    /**
     * Android rebuilds instances through this static CREATOR; Details reaches it through
     * readParcelable when it restores its adminsettings field.
     */
    public static final Creator<Adminsettings> CREATOR = new Creator<Adminsettings>() {
        @Override
        public Adminsettings createFromParcel(Parcel in) {
            return new Adminsettings(in);
        }

        @Override
        public Adminsettings[] newArray(int size) {
            return new Adminsettings[size];
        }
    };

    public int getJourneydurationhours() {
        return journeydurationhours;
    }

    public void setJourneydurationhours(int journeydurationhours) {
        this.journeydurationhours = journeydurationhours;
    }

    public int getStoppeddurationmins() {
        return stoppeddurationmins;
    }

    public void setStoppeddurationmins(int stoppeddurationmins) {
        this.stoppeddurationmins = stoppeddurationmins;
    }

    /**
     * Returns 0 because only plain ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(journeydurationhours);
        parcel.writeInt(stoppeddurationmins);
    }
}
