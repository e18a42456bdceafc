/*
 * Holds a status code and message read by Gson from "status" and "message", and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: the int is written and read first, then the string. Swapping either side makes the data
 * read back wrongly.
 */
package com.galsavik.fleetowner.models.geofence;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonApiResponse implements Parcelable {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;


    public CommonApiResponse(Parcel in) {
        status = in.readInt();
        message = in.readString();
    }

    public CommonApiResponse() {
    }

    /**
     * Boxes the primitive int, so the result is never null. A reply without a "status" key yields
     * 0.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CommonApiResponse> CREATOR = new Creator<CommonApiResponse>() {
        @Override
        public CommonApiResponse createFromParcel(Parcel in) {
            return new CommonApiResponse(in);
        }

        @Override
        public CommonApiResponse[] newArray(int size) {
            return new CommonApiResponse[size];
        }
    };


}
