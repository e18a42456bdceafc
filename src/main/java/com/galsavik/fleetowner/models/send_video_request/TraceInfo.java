/*
 * Gson model for two strings, mapped from the JSON keys requestref and resposneOriginator, that
 * can also be passed between Android components as a Parcelable. writeToParcel and the parcel
 * constructor handle requestref first and resposneOriginator second. A Parcel is read back
 * strictly in write order, so both methods must change together. CREATOR is the factory Android
 * calls to rebuild an instance or an array of them.
 */
package com.galsavik.fleetowner.models.send_video_request;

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

    public TraceInfo(Parcel in) {
        requestref = in.readString();
        // Parcel strings may be null, so a null field survives the round trip as null.
        resposneOriginator = in.readString();
    }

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
        dest.writeString(requestref);
        dest.writeString(resposneOriginator);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
