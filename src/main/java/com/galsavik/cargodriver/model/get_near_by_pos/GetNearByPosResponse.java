/*
 * Response envelope with a nullable status code, a message and a list of PosStop. Gson fills it
 * from JSON, and it can also pass through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: status, then message, then the list. If
 * one side changes, the other side would read the bytes out of step.
 */
package com.galsavik.cargodriver.model.get_near_by_pos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNearByPosResponse implements Parcelable {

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
     * Reads the fields back in the exact order writeToParcel wrote them, and rebuilds the list
     * with PosStop.CREATOR.
     */
    public GetNearByPosResponse(Parcel in) {
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        message = in.readString();
        data = in.createTypedArrayList(PosStop.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<GetNearByPosResponse> CREATOR = new Creator<GetNearByPosResponse>() {
        @Override
        public GetNearByPosResponse createFromParcel(Parcel in) {
            return new GetNearByPosResponse(in);
        }

        @Override
        public GetNearByPosResponse[] newArray(int size) {
            return new GetNearByPosResponse[size];
        }
    };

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
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // A nullable Integer can't go straight into a Parcel, so a marker byte comes first. Status
        // 200 writes 1 and then 200, while null writes only 0. The constructor reads the marker
        // before deciding whether an int follows.
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        parcel.writeString(message);
        parcel.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
