/*
 * Holds one alert or log record with status, ts, speed, lat, lng, alert, tripId and loc, filled by
 * Gson from JSON and carried between components as a Parcelable. Besides the JSON fields it keeps
 * two local ints, isChecked and count, which travel through the parcel too. writeToParcel and the
 * Parcel constructor must keep one field order, with ts preceded by a presence byte because a
 * boxed Long can be null.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAlertData implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Long so a missing ts stays null rather than 0.
     */
    @SerializedName("ts")
    @Expose
    private Long ts;
    @SerializedName("speed")
    @Expose
    private String speed;
    /**
     * lat and lng arrive as strings; callers must parse them before doing arithmetic.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("loc")
    @Expose
    private String loc;
    /**
     * Carries no Gson annotations; starts at 1 on new instances and survives parceling.
     */
    private int isChecked = 1;
    private int count = 0;

    /**
     * No-arg constructor that Gson can use, so instances built from JSON start with isChecked 1
     * and count 0.
     */
    public VehicleAlertData(){}

    public VehicleAlertData(Parcel in) {
        status = in.readString();
        // Flag byte from writeToParcel: 0 means ts was null and no long follows, so readLong is
        // skipped to keep the later reads aligned.
        if (in.readByte() == 0) {
            ts = null;
        } else {
            ts = in.readLong();
        }
        speed = in.readString();
        lat = in.readString();
        lng = in.readString();
        alert = in.readString();
        tripId = in.readString();
        loc = in.readString();
        isChecked = in.readInt();
        count = in.readInt();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(status);
        // Example: a null ts writes only byte 0; ts 1700 writes byte 1 then the long 1700,
        // matching the two read branches.
        if (ts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ts);
        }
        dest.writeString(speed);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(alert);
        dest.writeString(tripId);
        dest.writeString(loc);
        dest.writeInt(isChecked);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VehicleAlertData> CREATOR = new Creator<VehicleAlertData>() {
        @Override
        public VehicleAlertData createFromParcel(Parcel in) {
            return new VehicleAlertData(in);
        }

        @Override
        public VehicleAlertData[] newArray(int size) {
            return new VehicleAlertData[size];
        }
    };
}
