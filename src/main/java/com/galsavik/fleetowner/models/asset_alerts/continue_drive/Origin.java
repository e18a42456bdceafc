/*
 * Holds an address and a coordinate pair, all as strings read from the JSON keys addr, lon and
 * lat, and parcels them so Details can carry them in its origin field.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin implements Parcelable {
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("lon")
    private String lon;
    /**
     * Latitude and longitude stay as the strings received; callers must parse them before any
     * numeric use, and a missing key leaves them null.
     */
    @Expose
    @SerializedName("lat")
    private String lat;

    /**
     * Reads addr, lon and lat in that order, matching writeToParcel; longitude comes before
     * latitude on both sides.
     */
    public Origin(Parcel in) {
        addr = in.readString();
        lon = in.readString();
        lat = in.readString();
    }

    /**
     * Details.readParcelable relies on this CREATOR to restore the origin field.
     */
    public static final Creator<Origin> CREATOR = new Creator<Origin>() {
        @Override
        public Origin createFromParcel(Parcel in) {
            return new Origin(in);
        }

        @Override
        public Origin[] newArray(int size) {
            return new Origin[size];
        }
    };

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(addr);
        parcel.writeString(lon);
        parcel.writeString(lat);
    }
}
