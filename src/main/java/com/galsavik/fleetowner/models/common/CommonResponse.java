/*
 * Holds the message and integer status that Gson fills from an API reply's "message" and "status"
 * keys, and lets the object be passed between Android components as a Parcelable. writeToParcel
 * writes the message and then the status, and the Parcel constructor reads them back in that same
 * order.
 */
package com.galsavik.fleetowner.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common response returned after calling an api
 * Integer status
 * String message
 */
public class CommonResponse implements Parcelable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping the two reads would
     * misalign the parcel data.
     */
    public CommonResponse(Parcel in) {
        message = in.readString();
        status = in.readInt();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel in) {
            return new CommonResponse(in);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(status);

    }
}
