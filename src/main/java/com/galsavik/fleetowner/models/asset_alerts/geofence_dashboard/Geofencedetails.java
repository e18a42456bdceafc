/*
 * Holds two counters, outside and inside, read from the geofenceDetails object of a dashboard
 * count reply. It is carried inside GeofenceDashboardCountResponse when that reply is parcelled,
 * and the counts are written and read as two ints in a fixed order.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofencedetails implements Parcelable
{
    @SerializedName("outsideCount") @Expose private int outsidecount;
    @SerializedName("insideCount") @Expose private int insidecount;

    public Geofencedetails(Parcel in)
    {
        // Reads must mirror writeToParcel, outsidecount first and then insidecount. Because both
        // are plain ints, swapping either side would silently exchange the two counts.
        outsidecount = in.readInt();
        insidecount = in.readInt();
    }

    public static final Creator<Geofencedetails> CREATOR = new Creator<Geofencedetails>() {
        @Override
        public Geofencedetails createFromParcel(Parcel in) {
            return new Geofencedetails(in);
        }

        @Override
        public Geofencedetails[] newArray(int size) {
            return new Geofencedetails[size];
        }
    };

    public int getOutsidecount ()
    {
        return outsidecount;
    }

    public void setOutsidecount (int outsidecount)
    {
        this.outsidecount = outsidecount;
    }

    public int getInsidecount ()
    {
        return insidecount;
    }

    public void setInsidecount (int insidecount)
    {
        this.insidecount = insidecount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(outsidecount);
        dest.writeInt(insidecount);
    }
}
