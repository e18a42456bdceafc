/*
 * Wraps a video playback response of status, message and a PlayingVideoData payload, filled by
 * Gson and passable as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * fields in the same order with writeValue and readValue. This nests the payload's own parcel
 * format inside this one.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayingVideoResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private PlayingVideoData data;

    /**
     * A null status, message or data survives the round trip, since writeValue writes a null
     * marker that readValue turns back into null.
     */
    public PlayingVideoResponse(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // writeValue records the payload's class name before its contents. readValue uses the
        // PlayingVideoData class loader to find that class and its CREATOR.
        data = (PlayingVideoData) in.readValue(PlayingVideoData.class.getClassLoader());
    }

    public PlayingVideoResponse() {}

    public static final Creator<PlayingVideoResponse> CREATOR = new Creator<PlayingVideoResponse>() {
        @Override
        public PlayingVideoResponse createFromParcel(Parcel in) {
            return new PlayingVideoResponse(in);
        }

        @Override
        public PlayingVideoResponse[] newArray(int size) {
            return new PlayingVideoResponse[size];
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

    public PlayingVideoData getData() {
        return data;
    }

    public void setData(PlayingVideoData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
