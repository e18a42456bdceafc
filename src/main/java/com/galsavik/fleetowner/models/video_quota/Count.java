/*
 * Holds the video quota counts that Gson reads from the count object: available, consumed and
 * availablePerDevice, each a nullable Integer. For parcels it writes a presence byte before every
 * field: 0 for null, or 1 followed by the int. The Parcel constructor reads the same three pairs
 * in the same order.
 */
package com.galsavik.fleetowner.models.video_quota;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Count implements Parcelable {


    @SerializedName("available")
    @Expose
    private Integer available;
    @SerializedName("consumed")
    @Expose
    private Integer consumed;
    @SerializedName("availablePerDevice")
    @Expose
    private Integer availablePerDevice;

    public Count(Parcel in) {
        // A zero marker means writeToParcel saw null and wrote no int, so nothing more is read for
        // this field; any other byte is followed by the value.
        if (in.readByte() == 0) {
            available = null;
        } else {
            available = in.readInt();
        }
        if (in.readByte() == 0) {
            consumed = null;
        } else {
            consumed = in.readInt();
        }    if (in.readByte() == 0) {
            availablePerDevice = null;
        } else {
            availablePerDevice = in.readInt();
        }
    }

    public static final Creator<Count> CREATOR = new Creator<Count>() {
        @Override
        public Count createFromParcel(Parcel in) {
            return new Count(in);
        }

        @Override
        public Count[] newArray(int size) {
            return new Count[size];
        }
    };

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public Integer getConsumed() {
        return consumed;
    }

    public void setConsumed(Integer consumed) {
        this.consumed = consumed;
    }

    public Integer getAvailablePerDevice() {
        return availablePerDevice;
    }

    public void setAvailablePerDevice(Integer availablePerDevice) {
        this.availablePerDevice = availablePerDevice;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Example: available 5, consumed null and availablePerDevice 2 write 1, 5, 0, 1, 2, and
        // reading those back gives 5, null, 2. Checking for null first also keeps writeInt from
        // unboxing a null Integer.
        if (available == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(available);
        }
        if (consumed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(consumed);
        }
        if (availablePerDevice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availablePerDevice);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
