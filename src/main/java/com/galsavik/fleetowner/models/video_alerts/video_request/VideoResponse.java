/*
 * Top-level reply of the video request as Gson reads it: status, message, and a data object mapped
 * onto VideoData, which holds the Alert. Android passes it between components as a Parcelable,
 * with VideoData and its Alert nested inside this object's own parcel.
 */
package com.galsavik.fleetowner.models.video_alerts.video_request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java field is named videoData while the JSON key is data; getData and setData are its
     * accessors.
     */
    @SerializedName("data")
    @Expose
    private VideoData videoData;

    /**
     * Reads status, message and videoData in the order writeToParcel writes them; a value written
     * as null comes back as null.
     */
    public VideoResponse(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // VideoData's class loader lets readValue resolve its CREATOR.
        videoData = (VideoData) in.readValue(VideoData.class.getClassLoader());
    }

    public static final Creator<VideoResponse> CREATOR = new Creator<VideoResponse>() {
        @Override
        public VideoResponse createFromParcel(Parcel in) {
            return new VideoResponse(in);
        }

        @Override
        public VideoResponse[] newArray(int size) {
            return new VideoResponse[size];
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

    public VideoData getData() {
        return videoData;
    }

    public void setData(VideoData videoData) {
        this.videoData = videoData;
    }


    public VideoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(videoData);
    }
}
