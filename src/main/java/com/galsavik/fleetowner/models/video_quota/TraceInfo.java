/*
 * Carries the two strings Gson reads under the keys requestref and resposneOriginator, and moves
 * them through Parcels as plain strings.
 */
package com.galsavik.fleetowner.models.video_quota;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraceInfo implements Parcelable {


    @SerializedName("requestref")
    @Expose
    private String requestref;
    @SerializedName("resposneOriginator")
    @Expose
    private String resposneOriginator;

    /**
     * readString returns null where writeToParcel wrote null, so both fields keep their nulls
     * across a parcel. The two reads must stay in the order writeToParcel writes them.
     */
    public TraceInfo(Parcel in) {
        requestref = in.readString();
        resposneOriginator = in.readString();
    }

    public static final Creator<TraceInfo> CREATOR = new Creator<TraceInfo>() {
        @Override
        public TraceInfo createFromParcel(Parcel in) {
            return new TraceInfo(in);
        }

        @Override
        public TraceInfo[] newArray(int size) {
            return new TraceInfo[size];
        }
    };

    public String getRequestref() {
        return requestref;
    }

    public void setRequestref(String requestref) {
        this.requestref = requestref;
    }

    public String getResposneOriginator() {
        return resposneOriginator;
    }

    public void setResposneOriginator(String resposneOriginator) {
        this.resposneOriginator = resposneOriginator;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeString needs no class loader or type tag, unlike the readValue and writeValue calls
        // used by the video alert models.
        dest.writeString(requestref);
        dest.writeString(resposneOriginator);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
