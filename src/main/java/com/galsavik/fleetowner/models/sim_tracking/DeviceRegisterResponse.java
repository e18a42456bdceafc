/*
 * Reply to a device registration: Gson reads status and message from the JSON, and the object can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same order, message then status, because a Parcel holds values by position, not by
 * name.
 */
package com.galsavik.fleetowner.models.sim_tracking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegisterResponse implements Parcelable {

    /**
     * Android finds this creator by the field name CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an empty array.
     */
    public static final Creator<DeviceRegisterResponse> CREATOR = new Creator<DeviceRegisterResponse>() {
        @Override
        public DeviceRegisterResponse createFromParcel(Parcel in) {
            return new DeviceRegisterResponse(in);
        }

        @Override
        public DeviceRegisterResponse[] newArray(int size) {
            return new DeviceRegisterResponse[size];
        }
    };

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public DeviceRegisterResponse(Parcel in) {
        message = in.readString();
        status=in.readInt();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeInt(status);
    }
}
