/*
 * Wraps a list response made of the vehicle list, a message and a numeric status, read from JSON
 * by Gson. It can be passed as a Parcelable whose constructor and writeToParcel share the order
 * data, message, status.
 */
package com.galsavik.fleetowner.globalSetting.model.getvehicaltag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicalListResponse implements Parcelable {

    @SerializedName("data")
    private List<VehicalDataModel> data;
    @SerializedName("message")
    private String message;
    /**
     * A primitive, so a response that lacks this key leaves status at 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    public VehicalListResponse(Parcel in) {
        // VehicalDataModel.CREATOR rebuilds each item, so every item's isSelected flag is restored
        // too; a list written as null reads back as null.
        data = in.createTypedArrayList(VehicalDataModel.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    public static final Creator<VehicalListResponse> CREATOR = new Creator<VehicalListResponse>() {
        @Override
        public VehicalListResponse createFromParcel(Parcel in) {
            return new VehicalListResponse(in);
        }

        @Override
        public VehicalListResponse[] newArray(int size) {
            return new VehicalListResponse[size];
        }
    };

    public List<VehicalDataModel> getData() {
        return data;
    }

    public void setData(List<VehicalDataModel> data) {
        this.data = data;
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

    /**
     * Must keep the same order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
