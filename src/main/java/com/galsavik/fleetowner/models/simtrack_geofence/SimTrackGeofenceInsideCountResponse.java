/*
 * Top-level response model: a status code, a message and a list of Details, each holding an Id,
 * drivers and geofences. Gson builds it from JSON. As a Parcelable it can pass between Android
 * components. It writes the list first, then the message, then the status, and the constructor
 * reads them back in that order.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimTrackGeofenceInsideCountResponse implements Parcelable {

    @SerializedName("details")
    @Expose
    private List<Details> details = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive, so a missing status key leaves 0, which cannot be told apart from a real status
     * of 0.
     */
    @SerializedName("status")
    @Expose
    private int status;


    /**
     * createTypedArrayList rebuilds each Details through Details.CREATOR, which rebuilds its own
     * lists and Id. One call here restores the whole tree.
     */
    public SimTrackGeofenceInsideCountResponse(Parcel in) {
        details = in.createTypedArrayList(Details.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    public static final Creator<SimTrackGeofenceInsideCountResponse> CREATOR = new Creator<SimTrackGeofenceInsideCountResponse>() {
        @Override
        public SimTrackGeofenceInsideCountResponse createFromParcel(Parcel in) {
            return new SimTrackGeofenceInsideCountResponse(in);
        }

        @Override
        public SimTrackGeofenceInsideCountResponse[] newArray(int size) {
            return new SimTrackGeofenceInsideCountResponse[size];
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must stay first, because the constructor reads the list before the message and the
        // status.
        dest.writeTypedList(details);
        dest.writeString(message);
        dest.writeInt(status);
    }

}
