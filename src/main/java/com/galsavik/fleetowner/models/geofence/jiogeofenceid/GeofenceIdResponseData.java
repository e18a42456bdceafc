/*
 * Holds a parsed response made of a list of Responsestatus entries and a JioGeofenceIdData
 * payload, filled by Gson and passed between Android components as a Parcelable. The Parcel
 * constructor reads the status list and then the payload, the same order in which writeToParcel
 * writes them, so the two methods must change together.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeofenceIdResponseData implements Parcelable {

    @SerializedName("responseStatus")
    @Expose
    private List<Responsestatus> responseStatus = null;
    @SerializedName("data")
    @Expose
    private JioGeofenceIdData data;


    public GeofenceIdResponseData(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below and rebuilds each element through
        // Responsestatus.CREATOR, so the element type must stay Parcelable.
        responseStatus = in.createTypedArrayList(Responsestatus.CREATOR);
        // readParcelable finds the payload's class by name, so it needs the app's class loader to
        // locate JioGeofenceIdData and its CREATOR.
        data = in.readParcelable(JioGeofenceIdData.class.getClassLoader());
    }

    public static final Creator<GeofenceIdResponseData> CREATOR = new Creator<GeofenceIdResponseData>() {
        @Override
        public GeofenceIdResponseData createFromParcel(Parcel in) {
            return new GeofenceIdResponseData(in);
        }

        @Override
        public GeofenceIdResponseData[] newArray(int size) {
            return new GeofenceIdResponseData[size];
        }
    };

    public List<Responsestatus> getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(List<Responsestatus> responseStatus) {
        this.responseStatus = responseStatus;
    }

    public JioGeofenceIdData getData() {
        return data;
    }

    public void setData(JioGeofenceIdData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(responseStatus);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
