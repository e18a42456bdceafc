/*
 * Holds a boxed totalCount from JSON and carries it through an Android Parcel.
 */
package com.galsavik.fleetowner.models.video_request;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page implements Parcelable {
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    public Page() {
    }

    protected Page(Parcel in) {
        // readValue and writeValue are used instead of readInt and writeInt so that a null
        // totalCount, as left by a reply without that key, comes back as null after the round
        // trip.
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalCount);
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
