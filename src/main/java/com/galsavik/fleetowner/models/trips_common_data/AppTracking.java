/*
 * Carries a tracking entry of three text fields, which Gson fills from JSON under the names dmno,
 * aptrid and ts, and passes it between components as a Parcelable. Both parcel directions use the
 * order dmno, aptrid, ts, and they must keep that order because a Parcel is positional.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking implements Parcelable
{
    @Expose
    @SerializedName("dmno")
    private String dmno;

    @Expose
    @SerializedName("aptrid")
    private String aptrid;

    @Expose
    @SerializedName("ts")
    private String ts;

    /**
     * This is the only constructor, so code that builds one directly must supply a Parcel.
     */
    public AppTracking(Parcel in) {
        dmno = in.readString();
        aptrid = in.readString();
        ts = in.readString();
    }

    public static final Creator<AppTracking> CREATOR = new Creator<AppTracking>() {
        @Override
        public AppTracking createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which consumes exactly three strings from the
            // current read position.
            return new AppTracking(in);
        }

        @Override
        public AppTracking[] newArray(int size) {
            return new AppTracking[size];
        }
    };

    public String getDmno ()
    {
        return dmno;
    }

    public void setDmno (String dmno)
    {
        this.dmno = dmno;
    }

    public String getAptrid ()
    {
        return aptrid;
    }

    public void setAptrid (String aptrid)
    {
        this.aptrid = aptrid;
    }

    public String getTs ()
    {
        return ts;
    }

    public void setTs (String ts)
    {
        this.ts = ts;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null, so unset values survive
        // the round trip.
        dest.writeString(dmno);
        dest.writeString(aptrid);
        dest.writeString(ts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
