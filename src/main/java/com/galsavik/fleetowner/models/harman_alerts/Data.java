/*
 * Holds latitude, longitude and overspeeding strings from JSON and carries them through Android
 * parcels. It is the nested object that Element writes with writeParcelable.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("overspeeding")
    @Expose
    private String overspeeding;

    public Data() {
    }

    /**
     * Reads latitude, longitude and overspeeding in the order writeToParcel writes them; Element
     * depends on this class's CREATOR when it reads its nested data.
     */
    protected Data(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        overspeeding = in.readString();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(overspeeding);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOverspeeding() {
        return overspeeding;
    }

    /**
     * Only the coordinates have setters; overspeeding changes only through JSON or a parcel.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
