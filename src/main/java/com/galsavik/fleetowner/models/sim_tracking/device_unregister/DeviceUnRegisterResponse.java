/*
 * Reply to an unregister call: Gson fills status and message from the JSON, and the object can
 * travel in a Bundle or Intent as a Parcelable.
 */
package com.galsavik.fleetowner.models.sim_tracking.device_unregister;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceUnRegisterResponse implements Parcelable {

    public static final Creator<DeviceUnRegisterResponse> CREATOR = new Creator<DeviceUnRegisterResponse>() {
        @Override
        public DeviceUnRegisterResponse createFromParcel(Parcel in) {
            return new DeviceUnRegisterResponse(in);
        }

        @Override
        public DeviceUnRegisterResponse[] newArray(int size) {
            return new DeviceUnRegisterResponse[size];
        }
    };

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Reads the fields in the order writeToParcel writes them, message then status. Swapping
     * either side would read the wrong slot and corrupt both values.
     */
    public DeviceUnRegisterResponse(Parcel in) {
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
        // No file descriptors are written into the Parcel, so the flags value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeInt(status);
    }
}
