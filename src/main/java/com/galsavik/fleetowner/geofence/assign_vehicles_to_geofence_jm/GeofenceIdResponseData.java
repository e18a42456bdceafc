/*
 * Models a server reply made of a list of Responsestatus entries and a single Data object, read by
 * Gson from the keys responseStatus and data. When parcelled, the status list goes first as a
 * typed list rebuilt through Responsestatus.CREATOR, and data follows as a Parcelable loaded
 * through Data's class loader.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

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
    private Data data;

    /**
     * Reads the status list before data, the same order writeToParcel writes them.
     */
    public GeofenceIdResponseData(Parcel in) {
        responseStatus = in.createTypedArrayList(Responsestatus.CREATOR);
        data = in.readParcelable(Data.class.getClassLoader());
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(responseStatus);
        // A null data is written as a null marker and read back as null by the constructor.
        dest.writeParcelable((Parcelable) data, flags);
    }
}
