/*
 * Holds the origin location of a route-deviation alert: a landmark, address text and
 * longitude/latitude, all kept as the strings received in JSON. It is Parcelable so it can nest
 * inside the alert Details, with writeToParcel writing landmark, addr, lon, lat and the
 * constructor reading them back in that same order.
 */
package com.galsavik.fleetowner.models.asset_alerts.route_deviation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin implements Parcelable {

    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("addr")
    private String addr;
    /**
     * Coordinates stay strings here, so callers must parse them before using them as numbers.
     */
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("lat")
    private String lat;

    /**
     * Reads lon before lat to match writeToParcel; reordering only one side would swap the two
     * coordinates.
     */
    public Origin(Parcel in) {
        landmark = in.readString();
        addr = in.readString();
        lon = in.readString();
        lat = in.readString();
    }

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

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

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
        parcel.writeString(landmark);
        parcel.writeString(addr);
        parcel.writeString(lon);
        parcel.writeString(lat);
    }
}
