/*
 * Holds a place lookup reply, filled either by Gson from the result and status keys or rebuilt
 * from an Android Parcel. writeToParcel and the Parcel constructor must keep the same order,
 * status string first and result parcelable second, or fields are read back into the wrong places.
 */
package com.galsavik.cargodriver.model.place_id;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceIDResponse implements Parcelable {

    /**
     * Android calls CREATOR when unparcelling; single objects go through the Parcel constructor.
     */
    public static final Creator<PlaceIDResponse> CREATOR = new Creator<PlaceIDResponse>() {
        @Override
        public PlaceIDResponse createFromParcel(Parcel source) {
            return new PlaceIDResponse(source);
        }

        @Override
        public PlaceIDResponse[] newArray(int size) {
            return new PlaceIDResponse[size];
        }
    };
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads in the order writeToParcel wrote; Result's class loader lets the nested parcelable be
     * found, and a null result comes back null.
     */
    public PlaceIDResponse(Parcel in) {
        this.status = in.readString();
        this.result = in.readParcelable(Result.class.getClassLoader());
    }

    public String getStatus( ) {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Result getResult( ) {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeParcelable(this.result, flags);
    }
}
