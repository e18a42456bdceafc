/*
 * Holds a closure reason and comment pair that Gson fills from JSON keys of the same names and
 * that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the two strings in the same order, reason then comment. CREATOR is the
 * hook the platform calls to rebuild instances.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModeofClosure implements Parcelable {
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("comment")
    private String comment;
    
    /**
     * Reads in the exact order writeToParcel writes. Either string comes back null if it was null
     * when written.
     */
    public ModeofClosure(Parcel in) {
        reason = in.readString();
        comment = in.readString();
    }
    
    public String getReason() {
        return reason;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }
    
    public String getComment() {
        return comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(comment);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<ModeofClosure> CREATOR = new Creator<ModeofClosure>() {
        @Override
        public ModeofClosure createFromParcel(Parcel in) {
            return new ModeofClosure(in);
        }
        
        @Override
        public ModeofClosure[] newArray(int size) {
            return new ModeofClosure[size];
        }
    };
}
