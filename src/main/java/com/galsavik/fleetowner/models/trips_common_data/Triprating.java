/*
 * Two optional scores, safety and efficiency, parsed from JSON and parcelled. Because a Parcel
 * cannot hold a null double, each value is written as a presence byte followed by the double only
 * when present. The constructor reads the same pattern back, so missing values stay null on both
 * sides.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating implements Parcelable {
    /**
     * Boxed Double, not double, so a key absent from the JSON stays null rather than reading as
     * 0.0.
     */
    @SerializedName("safety")
    @Expose
    private Double safety;
    @SerializedName("efficiency")
    @Expose
    private Double efficiency;

    /**
     * Each presence byte decides whether a double follows. Example: safety 4.5 and efficiency null
     * are written as 1, 4.5, 0; reading gives byte 1, then 4.5, then byte 0, so efficiency is null
     * and no second double is read.
     */
    public Triprating(Parcel in) {
        if (in.readByte() == 0) {
            safety = null;
        } else {
            safety = in.readDouble();
        }
        if (in.readByte() == 0) {
            efficiency = null;
        } else {
            efficiency = in.readDouble();
        }
    }

    /**
     * Writing a flag before each value keeps null distinct from zero; without the flag, unboxing a
     * null Double here would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (safety == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(safety);
        }
        if (efficiency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(efficiency);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Triprating> CREATOR = new Creator<Triprating>() {
        @Override
        public Triprating createFromParcel(Parcel in) {
            return new Triprating(in);
        }

        @Override
        public Triprating[] newArray(int size) {
            return new Triprating[size];
        }
    };

    public Double getSafety() {
        return safety;
    }

    public void setSafety(Double safety) {
        this.safety = safety;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }
}
