/*
 * Gson model holding an optional integer requestId that can also travel as a Parcelable. Parcel
 * has no nullable int, so writeToParcel first writes a presence byte, 0 for null and 1 otherwise,
 * and writes the int only when it is present. The parcel constructor reads that byte to decide
 * whether an int follows.
 */
package com.galsavik.fleetowner.models.send_video_request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraceData implements Parcelable {

    @SerializedName("requestId")
    @Expose
    private Integer requestId;

    public TraceData(Parcel in) {
        // For example, a byte 1 followed by 42 restores requestId as 42, while a byte 0 restores
        // null without reading further.
        if (in.readByte() == 0) {
            requestId = null;
        } else {
            requestId = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (requestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TraceData> CREATOR = new Creator<TraceData>() {
        @Override
        public TraceData createFromParcel(Parcel in) {
            return new TraceData(in);
        }

        @Override
        public TraceData[] newArray(int size) {
            return new TraceData[size];
        }
    };

    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

}
