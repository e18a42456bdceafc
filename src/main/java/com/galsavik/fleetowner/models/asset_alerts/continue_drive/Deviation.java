/*
 * Holds two integers under the same JSON keys that Adminsettings uses, journeydurationhours and
 * stoppeddurationmins, and parcels them as two ints in a fixed order. Details keeps one instance
 * in its deviation field.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deviation implements Parcelable {
    @Expose
    @SerializedName("journeydurationhours")
    private int journeydurationhours;
    @Expose
    @SerializedName("stoppeddurationmins")
    private int stoppeddurationmins;

    /**
     * Reads hours then minutes, the order in which writeToParcel writes them, so the two methods
     * must change together.
     */
    public Deviation(Parcel in) {
        journeydurationhours = in.readInt();
        stoppeddurationmins = in.readInt();
    }

    /**
     * Details calls readParcelable with Deviation's class loader, and that call finds and uses
     * this CREATOR to rebuild the deviation field.
     */
    public static final Creator<Deviation> CREATOR = new Creator<Deviation>() {
        @Override
        public Deviation createFromParcel(Parcel in) {
            return new Deviation(in);
        }

        @Override
        public Deviation[] newArray(int size) {
            return new Deviation[size];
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
     * Returns 0 because only plain ints are written.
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
