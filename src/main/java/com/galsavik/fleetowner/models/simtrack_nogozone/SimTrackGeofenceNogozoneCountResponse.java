/*
 * Top-level reply to the count request: a status code, a message string and a list of Details,
 * each holding drivers, geofences and an Id. Gson fills it from the keys "details", "message" and
 * "status". As a Parcelable it can pass between Android components, with writeToParcel nesting
 * each Details through that class's own writeToParcel.
 */
package com.galsavik.fleetowner.models.simtrack_nogozone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimTrackGeofenceNogozoneCountResponse implements Parcelable {

    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is a primitive int, so a missing "status" key reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Reads details, message, then status, the same order writeToParcel uses. The list is rebuilt
     * through Details.CREATOR, and a null list written as -1 returns as null.
     */
    public SimTrackGeofenceNogozoneCountResponse(Parcel in) {
        details = in.createTypedArrayList(Details.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    public static final Creator<SimTrackGeofenceNogozoneCountResponse> CREATOR = new Creator<SimTrackGeofenceNogozoneCountResponse>() {
        @Override
        public SimTrackGeofenceNogozoneCountResponse createFromParcel(Parcel in) {
            return new SimTrackGeofenceNogozoneCountResponse(in);
        }

        @Override
        public SimTrackGeofenceNogozoneCountResponse[] newArray(int size) {
            return new SimTrackGeofenceNogozoneCountResponse[size];
        }
    };

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeTypedList(details);
        parcel.writeString(message);
        parcel.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
