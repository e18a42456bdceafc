/*
 * Holds the single string sts, filled by Gson from the JSON key sts and carried through a Parcel
 * by one write and one read.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_deviation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc implements Parcelable {
    @SerializedName("sts")
    @Expose
    private String sts;

    public Loc() {
    }

    /**
     * Reads back the one string written by writeToParcel; a null sts survives the round trip as
     * null, so getSts can return null.
     */
    protected Loc(Parcel in) {
        sts = in.readString();
    }

    public static final Creator<Loc> CREATOR = new Creator<Loc>() {
        @Override
        public Loc createFromParcel(Parcel in) {
            return new Loc(in);
        }

        @Override
        public Loc[] newArray(int size) {
            return new Loc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sts);
    }

    public String getSts() {
        return sts;
    }
}
