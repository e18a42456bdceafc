/*
 * Holds a buffer duration split into day, hour and min parts, each kept as the text Gson reads
 * from JSON, and moves it between components as a Parcelable. Nothing here parses or normalizes
 * the parts, so an hour of "25" is stored and parcelled unchanged.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime implements Parcelable
{
    @Expose
    @SerializedName("day")
    private String day;

    @Expose
    @SerializedName("hour")
    private String hour;

    @Expose
    @SerializedName("min")
    private String min;

    /**
     * Reads day, hour and min in that order, mirroring writeToParcel.
     */
    public Buffertime(Parcel in) {
        day = in.readString();
        hour = in.readString();
        min = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates an array of the requested size,
     * filled with nulls.
     */
    public static final Creator<Buffertime> CREATOR = new Creator<Buffertime>() {
        @Override
        public Buffertime createFromParcel(Parcel in) {
            return new Buffertime(in);
        }

        @Override
        public Buffertime[] newArray(int size) {
            return new Buffertime[size];
        }
    };

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // If a part is added, it must be written here and read in the constructor at the same
        // position.
        dest.writeString(day);
        dest.writeString(hour);
        dest.writeString(min);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
