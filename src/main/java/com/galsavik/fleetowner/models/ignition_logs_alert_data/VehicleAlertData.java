/*
 * Holds one alert entry: status, timestamp ts, speed, lat, lng, alert, tripId and loc come from
 * JSON, plus two local ints, isChecked and count, that have no JSON key. Gson fills the JSON
 * fields. The Parcel constructor and writeToParcel copy all ten fields, local ints included, so an
 * entry passed through a parcel keeps its isChecked and count values. The field order in both
 * methods must match exactly.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAlertData implements Parcelable {
    @SuppressWarnings("unused")
    @SerializedName("status")
    @Expose
    private String status;
    @SuppressWarnings("unused")
    @SerializedName("ts")
    @Expose
    private Long ts;
    @SuppressWarnings("unused")
    @SerializedName("speed")
    @Expose
    private String speed;
    @SuppressWarnings("unused")
    @SerializedName("lat")
    @Expose
    private String lat;
    @SuppressWarnings("unused")
    @SerializedName("lng")
    @Expose
    private String lng;
    @SuppressWarnings("unused")
    @SerializedName("alert")
    @Expose
    private String alert;
    @SuppressWarnings("unused")
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SuppressWarnings("unused")
    @SerializedName("loc")
    @Expose
    private String loc;
    private int isChecked = 1;
    /**
     * Starts at 0 and changes only through setCount or the Parcel constructor.
     */
    private int count = 0;

    public VehicleAlertData(Parcel in) {
        status = in.readString();
        // Reads the flag byte that writeToParcel puts before ts. A 0 means ts was null and no long
        // follows, and any other value means a long follows.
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

    /**
     * No-argument constructor. Gson can use it to create instances, so the field initializers set
     * isChecked to 1 and count to 0 before JSON values are applied.
     */
    public VehicleAlertData() {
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

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(status);
        // Parcel has no nullable long, so a byte flag marks whether ts is present. For ts = null
        // only the byte 0 is written, and for ts = 1700 the byte 1 is written, then the long 1700.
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
        // The two local ints go last, matching the last two reads in the Parcel constructor.
        dest.writeInt(isChecked);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
