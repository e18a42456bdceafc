/*
 * Holds the deviation figures of a night-drive alert: a timestamp string, a distance in kilometres
 * as a double, and an int duration. Gson fills them by key, and the Parcel constructor and
 * writeToParcel move them positionally.
 */
package com.galsavik.fleetowner.models.asset_alerts.night_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deviation implements Parcelable {
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("kms")
    @Expose
    private double kms;
    @SerializedName("duration")
    @Expose
    private int duration;

    /**
     * Must read ts, kms and duration in the same order writeToParcel writes them, because the
     * Parcel stores no field names.
     */
    public Deviation(Parcel in) {
        ts = in.readString();
        kms = in.readDouble();
        duration = in.readInt();
    }

    /**
     * Found by name during unmarshalling and delegates to the Parcel constructor.
     */
    public static final Creator<Deviation> CREATOR = new Creator<Deviation>() {
        @Override
        public Deviation createFromParcel(Parcel in) {
            return new Deviation(in);
        }

        @Override
        public Deviation[] newArray(int size) {
            return new Deviation[size];
        }
    };

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public double getKms() {
        return kms;
    }

    public void setKms(double kms) {
        this.kms = kms;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must stay matched to the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ts);
        dest.writeDouble(kms);
        dest.writeInt(duration);
    }
}
