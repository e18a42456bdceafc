/*
 * Trip cost data made of a number of units and a per-unit rate. It is filled by Gson or by the
 * setters and passed between Android components as a Parcelable. No total is worked out here, so
 * callers multiply the two values themselves.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost implements Parcelable {

    @SerializedName("totalunits")
    @Expose
    private double totalunits;
    @SerializedName("perunitrate")
    @Expose
    private double perunitrate;

    /**
     * The read order must match writeToParcel. For example, writing totalunits 12.5 and then
     * perunitrate 8.0 puts those two doubles in that order, and reading them in the reverse order
     * would put 8.0 into totalunits.
     */
    public Cost(Parcel in) {
        totalunits = in.readDouble();
        perunitrate = in.readDouble();
    }

    /**
     * This no-argument constructor is used by Gson and by code that builds a Cost through its
     * setters; both doubles start at 0.0.
     */
    public Cost() {

    }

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

    /**
     * Writes the two doubles in a fixed order that the Parcel constructor depends on; the flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalunits);
        dest.writeDouble(perunitrate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's unmarshalling uses this CREATOR to rebuild Cost objects and to size typed arrays
     * of them.
     */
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
}
