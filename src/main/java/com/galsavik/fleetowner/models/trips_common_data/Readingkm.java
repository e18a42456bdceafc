/*
 * Holds distance, start and end readings as doubles, filled by Gson from JSON and passed between
 * Android components as a Parcelable. Nothing here derives distance from start and end; each value
 * is stored exactly as given.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm implements Parcelable {
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("end")
    private double end;
    @Expose
    @SerializedName("start")
    private double start;
    
    /**
     * The order is distance, end, start, matching writeToParcel rather than the getter order.
     * Because all three are doubles, swapping two reads would silently exchange their values with
     * no error.
     */
    public Readingkm(Parcel in) {
        distance = in.readDouble();
        end = in.readDouble();
        start = in.readDouble();
    }
    
    public double getStart() {
        return start;
    }
    
    public void setStart(double start) {
        this.start = start;
    }
    
    public double getEnd() {
        return end;
    }
    
    public void setEnd(double end) {
        this.end = end;
    }
    
    public double getDistance() {
        return distance;
    }
    
    public void setDistance(double distance) {
        this.distance = distance;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(distance);
        dest.writeDouble(end);
        dest.writeDouble(start);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Lets the platform rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<Readingkm> CREATOR = new Creator<Readingkm>() {
        @Override
        public Readingkm createFromParcel(Parcel in) {
            return new Readingkm(in);
        }
        
        @Override
        public Readingkm[] newArray(int size) {
            return new Readingkm[size];
        }
    };
}
