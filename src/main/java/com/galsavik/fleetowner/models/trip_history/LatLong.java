/*
 * One tracked point: boxed latitude and longitude, a ts long, and the alert fields alertSequence,
 * isAlertExists and alertName. Unlike the other fields, the alert fields can also be changed
 * through setters after parsing. The class is Parcelable so a point can be handed between
 * components.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLong implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("ts")
    @Expose
    private long ts;
    @SerializedName("alertSequence")
    @Expose
    private int alertSequence;
    @SerializedName("isAlertExists")
    @Expose
    private int isAlertExists;
    @SerializedName("alertName")
    @Expose
    private String alertName;

    public LatLong() {
    }

    /**
     * Uses readValue with Double's loader for the boxed coordinates, so a null written by
     * writeValue comes back as null instead of failing. The remaining reads follow writeToParcel's
     * order exactly.
     */
    protected LatLong(Parcel in) {
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        ts = in.readLong();
        alertSequence = in.readInt();
        isAlertExists = in.readInt();
        alertName = in.readString();
    }

    public static final Creator<LatLong> CREATOR = new Creator<LatLong>() {
        @Override
        public LatLong createFromParcel(Parcel in) {
            return new LatLong(in);
        }

        @Override
        public LatLong[] newArray(int size) {
            return new LatLong[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which allows null coordinates. writeDouble
        // would unbox a null Double and throw.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeLong(ts);
        dest.writeInt(alertSequence);
        dest.writeInt(isAlertExists);
        dest.writeString(alertName);
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public long getTs() {
        return ts;
    }

    public int getAlertSequence() {
        return alertSequence;
    }

    public int getIsAlertExists() {
        return isAlertExists;
    }

    public String getAlertName() {
        return alertName;
    }

    /**
     * Setters exist only for the alert fields, which lets a caller attach alert details to a point
     * after Gson builds it.
     */
    public void setAlertSequence(int alertSequence) {
        this.alertSequence = alertSequence;
    }

    public void setIsAlertExists(int isAlertExists) {
        this.isAlertExists = isAlertExists;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }
}
