/*
 * Parcelable Gson model whose only content is a Geometry, so callers reach coordinates through
 * getGeometry().getLocation(). Each layer parcels the next with writeParcelable.
 */
package com.galsavik.fleetowner.models.place_id;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Parcelable {
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Result() {
    }

    protected Result(Parcel in) {
        // The class loader argument lets the Parcel find Geometry's CREATOR. Whatever
        // writeToParcel stored comes back, including null.
        geometry = in.readParcelable(Geometry.class.getClassLoader());
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(geometry, flags);
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
