/*
 * Describes a fence shape as a list of CoOrdinate points plus a radius kept as a string, mapped by
 * Gson to coOrdinates and radius. Both are parcelled in that same order, typed list first and then
 * the radius string.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FenceCoOrdinates implements Parcelable {

    @SerializedName("coOrdinates")
    @Expose
    private List<CoOrdinate> coOrdinates = null;
    @SerializedName("radius")
    @Expose
    private String radius;

    public FenceCoOrdinates(Parcel in) {
        // The list must be read before the radius to match writeToParcel, and a list written as
        // null is read back as null.
        coOrdinates = in.createTypedArrayList(CoOrdinate.CREATOR);
        radius = in.readString();
    }

    public FenceCoOrdinates() {
    }

    public static final Creator<FenceCoOrdinates> CREATOR = new Creator<FenceCoOrdinates>() {
        @Override
        public FenceCoOrdinates createFromParcel(Parcel in) {
            return new FenceCoOrdinates(in);
        }

        @Override
        public FenceCoOrdinates[] newArray(int size) {
            return new FenceCoOrdinates[size];
        }
    };

    public List<CoOrdinate> getCoOrdinates() {
        return coOrdinates;
    }

    public void setCoOrdinates(List<CoOrdinate> coOrdinates) {
        this.coOrdinates = coOrdinates;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * The radius is stored as given, with no parsing or range check, so any text Gson or a caller
     * supplies is kept.
     */
    public void setRadius(String radius) {
        this.radius = radius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(coOrdinates);
        dest.writeString(radius);
    }
}
