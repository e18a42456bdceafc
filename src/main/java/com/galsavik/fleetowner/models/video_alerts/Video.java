/*
 * Holds a video's status, position and id from JSON and makes it Parcelable. writeToParcel writes
 * the two ints first and the id last, and the Parcel constructor reads them in the same order.
 * Reading the id before the ints would misalign every value.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("id")
    @Expose
    private Long id;

    public Video() {
    }

    protected Video(Parcel in) {
        status = in.readInt();
        position = in.readInt();
        // The id is a boxed Long read with readValue, so a null id written by writeValue comes
        // back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(position);
        dest.writeValue(id);
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public Long getId() {
        return id;
    }
}
