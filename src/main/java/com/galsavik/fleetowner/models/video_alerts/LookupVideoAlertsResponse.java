/*
 * Wraps a lookup response of status, message and a list of LookupVideoAlertsDetails, filled by
 * Gson and passed between Android components as a Parcelable. Each field is written with
 * writeValue and read with readValue in the same order. The list therefore travels with a type
 * tag, and its items are rebuilt through their own CREATOR.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookupVideoAlertsResponse implements Parcelable {

    /**
     * Boxed Integer, so a response without status keeps null. writeValue and readValue carry that
     * null through unchanged.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<LookupVideoAlertsDetails> details;

    public LookupVideoAlertsResponse(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // Passing the LookupVideoAlertsDetails class loader lets readValue find that class when it
        // rebuilds each list element.
        details = (List<LookupVideoAlertsDetails>) in.readValue(LookupVideoAlertsDetails.class.getClassLoader());
    }

    public LookupVideoAlertsResponse() {}

    public static final Creator<LookupVideoAlertsResponse> CREATOR = new Creator<LookupVideoAlertsResponse>() {
        @Override
        public LookupVideoAlertsResponse createFromParcel(Parcel in) {
            return new LookupVideoAlertsResponse(in);
        }

        @Override
        public LookupVideoAlertsResponse[] newArray(int size) {
            return new LookupVideoAlertsResponse[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LookupVideoAlertsDetails> getDetails() {
        return details;
    }

    public void setDetails(List<LookupVideoAlertsDetails> details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
