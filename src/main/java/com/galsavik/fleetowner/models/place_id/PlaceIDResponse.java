/*
 * Carries a status string and a Result object, filled by Gson from JSON and passable between
 * Android components as a Parcelable. writeToParcel writes status and then result, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.galsavik.fleetowner.models.place_id;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceIDResponse implements Parcelable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("result")
    @Expose
    private com.galsavik.fleetowner.models.place_id.Result result;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and createFromParcel hands the work
     * to the Parcel constructor.
     */
    public final static Creator<PlaceIDResponse> CREATOR = new Creator<PlaceIDResponse>() {
        @Override
        public PlaceIDResponse createFromParcel(Parcel in) {
            return new PlaceIDResponse(in);
        }

        @Override
        public PlaceIDResponse[] newArray(int size) {
            return new PlaceIDResponse[size];
        }
    };

    public PlaceIDResponse(Parcel in) {
        status = in.readString();
        // Uses Result's class loader so the nested Parcelable's CREATOR can be found while
        // unmarshalling.
        result = in.readParcelable(com.galsavik.fleetowner.models.place_id.Result.class.getClassLoader());
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public com.galsavik.fleetowner.models.place_id.Result getResult() {
        return result;
    }

    public void setResult(com.galsavik.fleetowner.models.place_id.Result result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeParcelable(this.result,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
