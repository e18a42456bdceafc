/*
 * Carries the response listing nearby stops. Gson fills the status, the message and a list of
 * PosStop items from JSON, and the object can then move between Android components as a
 * Parcelable. Parcelling writes the status behind a presence byte, then the message, then the
 * list. The parcel constructor reads them back in that same order.
 */
package com.galsavik.fleetowner.models.get_near_by_pos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNearByPosResponse implements Parcelable {

    public static final Parcelable.Creator<GetNearByPosResponse> CREATOR = new Parcelable.Creator<GetNearByPosResponse>() {
        @Override
        public GetNearByPosResponse createFromParcel(Parcel source) {
            return new GetNearByPosResponse(source);
        }

        @Override
        public GetNearByPosResponse[] newArray(int size) {
            return new GetNearByPosResponse[size];
        }
    };
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PosStop> data = null;

    /**
     * Must read fields in exactly the order writeToParcel writes them: the flag and status, then
     * the message, then the list.
     */
    public GetNearByPosResponse(Parcel source) {
        if (source.readByte() == 0) {
            this.status = null;
        } else {
            this.status = source.readInt();
        }
        this.message = source.readString();
        // createTypedArrayList builds a new list through PosStop's creator, and it returns null
        // when the list was written as null.
        this.data = source.createTypedArrayList(PosStop.CREATOR);
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PosStop> getData() {
        return data;
    }

    public void setData(List<PosStop> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Keeps 0 and a missing status distinct: null writes only byte 0, while 0 writes byte 1
        // followed by int 0.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        dest.writeString(this.message);
        // Each PosStop is flattened through its own writeToParcel, so the constructor must read
        // the list back with PosStop.CREATOR.
        dest.writeTypedList(this.data);
    }
}
