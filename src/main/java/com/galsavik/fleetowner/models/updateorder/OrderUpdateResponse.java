/*
 * Reply to an order update, holding msg, sts and nested details, and able to pass between Android
 * components as a Parcelable.
 */
package com.galsavik.fleetowner.models.updateorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderUpdateResponse implements Parcelable {

    @Expose
    @SerializedName("details")
    private Details details;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sts")
    private String sts;

    /**
     * Reads msg then sts, the same order writeToParcel writes them, because a Parcel is read back
     * by position.
     */
    public OrderUpdateResponse(Parcel in) {
        msg = in.readString();
        sts = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<OrderUpdateResponse> CREATOR = new Creator<OrderUpdateResponse>() {
        @Override
        public OrderUpdateResponse createFromParcel(Parcel in) {
            return new OrderUpdateResponse(in);
        }

        @Override
        public OrderUpdateResponse[] newArray(int size) {
            return new OrderUpdateResponse[size];
        }
    };

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read in the same position by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(msg);
        parcel.writeString(sts);
    }
}
