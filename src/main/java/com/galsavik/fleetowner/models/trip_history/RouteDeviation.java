/*
 * Holds whether a trip left its route and by how many metres, with both values nullable. Gson
 * fills these from JSON. Parcelling encodes the Boolean as a three-state byte and the Double as a
 * presence flag plus value, read back in the same order.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDeviation implements Parcelable {
    @SerializedName("deviated")
    @Expose
    private Boolean deviated;
    @SerializedName("deltaDistanceMetres")
    @Expose
    private Double deltaDistanceMetres;

    /**
     * The first byte is tri-state: 0 is null, 1 is true and any other value is false. For example,
     * deviated false and a delta of 35.0 are written as 2, 1, 35.0. Reading 2 is not 0 and not 1,
     * so the result is false; the flag 1 then causes 35.0 to be read.
     */
    public RouteDeviation(Parcel in) {
        byte tmpDeviated = in.readByte();
        deviated = tmpDeviated == 0 ? null : tmpDeviated == 1;
        if (in.readByte() == 0) {
            deltaDistanceMetres = null;
        } else {
            deltaDistanceMetres = in.readDouble();
        }
    }

    public static final Creator<RouteDeviation> CREATOR = new Creator<RouteDeviation>() {
        @Override
        public RouteDeviation createFromParcel(Parcel in) {
            return new RouteDeviation(in);
        }

        @Override
        public RouteDeviation[] newArray(int size) {
            return new RouteDeviation[size];
        }
    };

    public Boolean getDeviated() {
        return deviated;
    }

    public void setDeviated(Boolean deviated) {
        this.deviated = deviated;
    }

    public Double getDeltaDistanceMetres() {
        return deltaDistanceMetres;
    }

    public void setDeltaDistanceMetres(Double deltaDistanceMetres) {
        this.deltaDistanceMetres = deltaDistanceMetres;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 0 for null, 1 for true and 2 for false. Using 2 rather than 0 for false keeps
        // false distinct from null.
        parcel.writeByte((byte) (deviated == null ? 0 : deviated ? 1 : 2));
        // The presence flag keeps a null delta from being unboxed, and it lets the reader know
        // whether a double follows.
        if (deltaDistanceMetres == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(deltaDistanceMetres);
        }
    }
}
