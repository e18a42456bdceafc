/*
 * Wraps a server reply made of a status code, a message and a list of Details records, and can
 * pass between Android components as a Parcelable. The list is written with writeTypedList and
 * rebuilt with createTypedArrayList through Details.CREATOR, so each element is flattened and
 * restored by Details itself.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueDriveAlertsResponse implements Parcelable {
    /**
     * Gson can use this no-argument constructor to create an empty instance before it fills the
     * fields from the JSON keys.
     */
    public ContinueDriveAlertsResponse() {
    }

    @Expose
    @SerializedName("details")
    private List<Details> details;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;

    public ContinueDriveAlertsResponse(List<Details> details, String message, int status) {
        this.details = details;
        this.message = message;
        this.status = status;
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


    /**
     * Reads fields in the order writeToParcel writes them: details, message, status. A null
     * details list comes back as null rather than as an empty list.
     */
    public ContinueDriveAlertsResponse(Parcel in) {
        details = in.createTypedArrayList(Details.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    public static final Creator<ContinueDriveAlertsResponse> CREATOR = new Creator<ContinueDriveAlertsResponse>() {
        @Override
        public ContinueDriveAlertsResponse createFromParcel(Parcel in) {
            return new ContinueDriveAlertsResponse(in);
        }

        @Override
        public ContinueDriveAlertsResponse[] newArray(int size) {
            return new ContinueDriveAlertsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The typed list writes only each element's contents, without its class name, which is why
        // the constructor must supply Details.CREATOR to read them back.
        parcel.writeTypedList(details);
        parcel.writeString(message);
        parcel.writeInt(status);
    }
}
