/*
 * Wraps the list of Geofencing records that Gson fills from the data object of
 * GeofenceIdResponseData. It implements Parcelable so the payload can sit inside that response's
 * parcel.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JioGeofenceIdData  implements Parcelable{

    @SerializedName("geofencing")
    @Expose
    private List<Geofencing> geofencing = null;


    public JioGeofenceIdData(Parcel in) {
    }

    /**
     * GeofenceIdResponseData's readParcelable reaches this CREATOR, through the class loader it
     * passes, to rebuild the payload.
     */
    public static final Creator<JioGeofenceIdData> CREATOR = new Creator<JioGeofenceIdData>() {
        @Override
        public JioGeofenceIdData createFromParcel(Parcel in) {
            return new JioGeofenceIdData(in);
        }

        @Override
        public JioGeofenceIdData[] newArray(int size) {
            return new JioGeofenceIdData[size];
        }
    };

    public List<Geofencing> getGeofencing() {
        return geofencing;
    }

    public void setGeofencing(List<Geofencing> geofencing) {
        this.geofencing = geofencing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
