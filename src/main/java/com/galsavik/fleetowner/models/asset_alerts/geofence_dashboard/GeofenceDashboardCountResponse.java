/*
 * Carries the reply to a geofence dashboard count call. Gson fills the nested Geofencedetails
 * counts, the message and the status from JSON, and the Parcelable side lets the whole reply be
 * passed between Android components. The Parcel constructor and writeToParcel must handle the
 * three fields in the same order, because a Parcel stores no field names.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceDashboardCountResponse implements Parcelable
{
    @SerializedName("geofenceDetails") @Expose private Geofencedetails geofencedetails;
    @SerializedName("message") @Expose private String message;
    @SerializedName("status") @Expose private int status;

    public GeofenceDashboardCountResponse(Parcel in)
    {
        // The class loader of Geofencedetails lets the nested CREATOR be found. A null
        // geofencedetails written by writeParcelable comes back as null here.
        geofencedetails = in.readParcelable(Geofencedetails.class.getClassLoader());
        message = in.readString();
        status = in.readInt();
    }

    public static final Creator<GeofenceDashboardCountResponse> CREATOR = new Creator<GeofenceDashboardCountResponse>()
    {
        @Override
        public GeofenceDashboardCountResponse createFromParcel(Parcel in)
        {
            return new GeofenceDashboardCountResponse(in);
        }

        @Override
        public GeofenceDashboardCountResponse[] newArray(int size)
        {
            return new GeofenceDashboardCountResponse[size];
        }
    };

    public Geofencedetails getGeofencedetails ()
    {
        return geofencedetails;
    }

    public void setGeofencedetails (Geofencedetails geofencedetails)
    {
        this.geofencedetails = geofencedetails;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public int getStatus ()
    {
        return status;
    }

    public void setStatus (int status)
    {
        this.status = status;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The flags are passed on so the nested object is written under the same conditions as its
        // parent.
        dest.writeParcelable(geofencedetails, flags);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
