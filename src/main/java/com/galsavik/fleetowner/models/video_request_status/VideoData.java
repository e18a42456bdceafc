/*
 * Carries a request status code and a list of Video items, filled from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel writes status and then videos, and the
 * parcel constructor must read them back in that same order.
 */
package com.galsavik.fleetowner.models.video_request_status;

import android.os.Parcel;
import android.os.Parcelable;
import com.galsavik.fleetowner.models.video_alerts.Video;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VideoData implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public VideoData() {
    }

    protected VideoData(Parcel in) {
        // writeValue and readValue keep a null status null across the parcel, which a plain int
        // write could not.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList below; each element is rebuilt through Video.CREATOR.
        videos = in.createTypedArrayList(Video.CREATOR);
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeTypedList(videos);
    }

    public Integer getStatus() {
        return status;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
