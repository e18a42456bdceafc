/*
 * Holds a server timestamp, a userId and a list of GeofencingDatum records, filled by Gson from
 * JSON and passed between components as a Parcelable. writeToParcel and the Parcel constructor
 * must stay in step: a presence byte and an optional long for serverTime, then userId, then the
 * geofencingData list.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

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
        // A Parcel has no null long, so a zero byte marks a null serverTime; without this flag a
        // missing time would come back as 0. Example: null writes byte 0 only, while 42 writes
        // byte 1 and then 42.
        if (in.readByte() == 0) {
            serverTime = null;
        } else {
            serverTime = in.readLong();
        }
        userId = in.readString();
        // readArrayList pairs with writeList below; each GeofencingDatum went in as a Parcelable
        // value, so this class loader is needed to find its CREATOR.
        geofencingData = in.readArrayList(GeofencingDatum.class.getClassLoader());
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
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte must come before the long, because the reader decides from it whether a
        // long follows.
        if (serverTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serverTime);
        }
        dest.writeString(userId);
        dest.writeList(geofencingData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
