/*
 * Exit event of a detention alert: a status string and an ExitLoc location, mapped by Gson from
 * "sts" and "loc" and passed between components as a Parcelable.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exit implements Parcelable {
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("loc")
    private ExitLoc loc;

    /**
     * Reads sts and then loc, the order writeToParcel writes them. A null loc is restored as null
     * through readParcelable, which uses ExitLoc's class loader to find its CREATOR.
     */
    public Exit(Parcel in) {
        sts = in.readString();
        loc = in.readParcelable(ExitLoc.class.getClassLoader());
    }

    public static final Creator<Exit> CREATOR = new Creator<Exit>() {
        @Override
        public Exit createFromParcel(Parcel in) {
            return new Exit(in);
        }

        @Override
        public Exit[] newArray(int size) {
            return new Exit[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public ExitLoc getLoc() {
        return loc;
    }

    public void setLoc(ExitLoc loc) {
        this.loc = loc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sts);
        parcel.writeParcelable(loc, i);
    }
}
