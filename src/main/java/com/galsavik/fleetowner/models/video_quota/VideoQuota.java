/*
 * Wraps the count object of a quota reply so Gson can map it onto Count. It parcels that Count as
 * one nested Parcelable.
 */
package com.galsavik.fleetowner.models.video_quota;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuota implements Parcelable {

    @SerializedName("count")
    @Expose
    private Count count;

    public VideoQuota(Parcel in) {
        // readParcelable reads the class name written by writeParcelable and uses Count's class
        // loader to find Count.CREATOR. A null count was written as a null name and comes back as
        // null.
        count = in.readParcelable(Count.class.getClassLoader());
    }

    public static final Creator<VideoQuota> CREATOR = new Creator<VideoQuota>() {
        @Override
        public VideoQuota createFromParcel(Parcel in) {
            return new VideoQuota(in);
        }

        @Override
        public VideoQuota[] newArray(int size) {
            return new VideoQuota[size];
        }
    };

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(count, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
