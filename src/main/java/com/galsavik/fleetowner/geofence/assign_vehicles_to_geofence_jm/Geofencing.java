/*
 * Holds a server time, a user id and a list of GeofencingDatum entries, filled by Gson from
 * serverTime, userId and geofencingData. The Parcel constructor and writeToParcel move them in
 * that order, with the nullable serverTime guarded by a presence byte ahead of its value.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geofencing implements Parcelable {

    @SerializedName("serverTime")
    @Expose
    private Long serverTime;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("geofencingData")
    @Expose
    private List<GeofencingDatum> geofencingData = null;

    public Geofencing(Parcel in) {
        // A 0 byte means serverTime was null and no long follows; any other byte means a long
        // follows, so this test must match the markers writeToParcel uses.
        if (in.readByte() == 0) {
            serverTime = null;
        } else {
            serverTime = in.readLong();
        }
        userId = in.readString();
        geofencingData = in.createTypedArrayList(GeofencingDatum.CREATOR);
    }

    public static final Creator<Geofencing> CREATOR = new Creator<Geofencing>() {
        @Override
        public Geofencing createFromParcel(Parcel in) {
            return new Geofencing(in);
        }

        @Override
        public Geofencing[] newArray(int size) {
            return new Geofencing[size];
        }
    };

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<GeofencingDatum> getGeofencingData() {
        return geofencingData;
    }

    public void setGeofencingData(List<GeofencingDatum> geofencingData) {
        this.geofencingData = geofencingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no nullable long, so a flag byte is written first: for example, null writes
        // just 0, while 1700 writes 1 and then the long 1700.
        if (serverTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serverTime);
        }
        dest.writeString(userId);
        dest.writeTypedList(geofencingData);
    }
}
