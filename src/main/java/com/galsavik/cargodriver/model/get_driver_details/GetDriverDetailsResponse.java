/*
 * Top-level reply for the driver-details call: an int status, a message and a list of Data
 * records, each of which nests a Vehicle and a Simtrack. Gson builds it from JSON. As a Parcelable
 * it writes status, message, then the list, and the Parcel constructor reads them back in that
 * same order.
 */
package com.galsavik.cargodriver.model.get_driver_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDriverDetailsResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public GetDriverDetailsResponse(Parcel in) {
        status = in.readInt();
        message = in.readString();
        // Data.CREATOR rebuilds each element. A list written as null comes back as null, so
        // callers of getData must handle both null and empty.
        data = in.createTypedArrayList(Data.CREATOR);
    }

    public int getStatus() {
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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static final Creator<GetDriverDetailsResponse> CREATOR = new Creator<GetDriverDetailsResponse>() {
        @Override
        public GetDriverDetailsResponse createFromParcel(Parcel in) {
            return new GetDriverDetailsResponse(in);
        }

        @Override
        public GetDriverDetailsResponse[] newArray(int size) {
            return new GetDriverDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(status);
        parcel.writeString(message);
        parcel.writeTypedList(data);

    }
}
