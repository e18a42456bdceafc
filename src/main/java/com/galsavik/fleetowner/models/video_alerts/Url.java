/*
 * Describes one video link from JSON, with an id, a position, a title, a url and a validity, and
 * carries it through an Android Parcel. writeToParcel writes videoId with writeValue, then postion
 * as an int, then the three strings.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Url implements Parcelable {
    @SerializedName("videoId")
    @Expose
    private Long videoId;
    @SerializedName("postion")
    @Expose
    private int postion;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("validity")
    @Expose
    private String validity;

    /**
     * Reads videoId, postion, title, url and validity in the order writeToParcel writes them.
     */
    public Url(Parcel in) {
        // videoId is a boxed Long, so it goes through readValue and writeValue. These keep a type
        // tag and let a null id survive the round trip, which readLong could not do.
        videoId = (Long) in.readValue(Long.class.getClassLoader());
        postion = in.readInt();
        title = in.readString();
        url = in.readString();
        validity = in.readString();
    }

    public static final Creator<Url> CREATOR = new Creator<Url>() {
        @Override
        public Url createFromParcel(Parcel in) {
            return new Url(in);
        }

        @Override
        public Url[] newArray(int size) {
            return new Url[size];
        }
    };

    public Url() {
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getValidity() {
        return validity;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoId);
        dest.writeInt(postion);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(validity);
    }
}
