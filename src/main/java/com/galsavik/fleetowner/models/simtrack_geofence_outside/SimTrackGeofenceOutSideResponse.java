/*
 * Parcelable Gson response holding a list of Details with a message and status. Each nested
 * Details in turn parcels its Data and id, so the whole tree can be passed between Android
 * components. The Parcel constructor and writeToParcel share one field order.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimTrackGeofenceOutSideResponse implements Parcelable {

    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * createTypedArrayList uses Details.CREATOR for each element and pairs with writeTypedList
     * below, which writes a count and then each item. Reading must follow the list, message,
     * status order used when writing.
     */
    public SimTrackGeofenceOutSideResponse(Parcel in) {
        details = in.createTypedArrayList(Details.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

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
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeTypedList stores the element count before the items, so the reading side knows how
        // many Details to build.
        dest.writeTypedList(details);
        dest.writeString(message);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when unparceling the response.
     */
    public static final Creator<SimTrackGeofenceOutSideResponse> CREATOR = new Creator<SimTrackGeofenceOutSideResponse>() {
        @Override
        public SimTrackGeofenceOutSideResponse createFromParcel(Parcel in) {
            return new SimTrackGeofenceOutSideResponse(in);
        }

        @Override
        public SimTrackGeofenceOutSideResponse[] newArray(int size) {
            return new SimTrackGeofenceOutSideResponse[size];
        }
    };
}
