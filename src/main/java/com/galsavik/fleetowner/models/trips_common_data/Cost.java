/*
 * Holds a unit count and a per-unit rate as doubles. Gson fills it from JSON, or the no-arg
 * constructor creates it empty, and Android passes it between components as a Parcelable.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost implements Parcelable
{
    @Expose
    @SerializedName("totalunits")
    private double totalunits;

    @Expose
    @SerializedName("perunitrate")
    private double perunitrate;

    /**
     * Reads totalunits then perunitrate, eight bytes each, matching the write order in
     * writeToParcel.
     */
    public Cost(Parcel in) {
        totalunits = in.readDouble();
        perunitrate = in.readDouble();
    }

    public static final Creator<Cost> CREATOR = new Creator<Cost>() {
        @Override
        public Cost createFromParcel(Parcel in) {
            return new Cost(in);
        }

        @Override
        public Cost[] newArray(int size) {
            return new Cost[size];
        }
    };

    /**
     * Leaves both values at 0.0 until the setters are called; such an object parcels and unparcels
     * as two zeros.
     */
    public Cost() {
    }

    /**
     * A double passes through the parcel bit for bit, so values such as NaN or infinity come back
     * unchanged.
     */
    public double getTotalunits() {
        return totalunits;
    }

    public void setTotalunits(double totalunits) {
        this.totalunits = totalunits;
    }

    public double getPerunitrate() {
        return perunitrate;
    }

    public void setPerunitrate(double perunitrate) {
        this.perunitrate = perunitrate;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must stay in step with the constructor: totalunits first, then perunitrate.
        dest.writeDouble(totalunits);
        dest.writeDouble(perunitrate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
