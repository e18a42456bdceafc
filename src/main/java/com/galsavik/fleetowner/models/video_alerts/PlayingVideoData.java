/*
 * Holds the list of Url items used to play a video. Gson parses it, and it is passed between
 * Android components as a Parcelable through writeList and readList.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlayingVideoData implements Parcelable {

    @SerializedName("urls")
    @Expose
    private List<Url> urls = null;

    /**
     * Starts from a fresh ArrayList because readList adds into the list it is given. After
     * unparceling, urls is never null, even though the no-arg constructor leaves it null.
     */
    public PlayingVideoData(Parcel in) {
        urls = new ArrayList<>();
        in.readList(urls, Url.class.getClassLoader());
    }

    public PlayingVideoData() {
    }

    public static final Creator<PlayingVideoData> CREATOR = new Creator<PlayingVideoData>() {
        @Override
        public PlayingVideoData createFromParcel(Parcel in) {
            return new PlayingVideoData(in);
        }

        @Override
        public PlayingVideoData[] newArray(int size) {
            return new PlayingVideoData[size];
        }
    };

    public List<Url> getUrls() {
        return urls;
    }

    public void setUrls(List<Url> urls) {
        this.urls = urls;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
