/*
 * Holds a reading and its unit, both as doubles. Gson fills them from JSON, and the Parcelable
 * methods let Android pass the object between components.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngineOilTemperature implements Parcelable {
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("unit")
    @Expose
    private double unit;

    /**
     * Reads value and then unit, the same order writeToParcel writes them; swapping either side
     * would put each number into the other field.
     */
    public EngineOilTemperature(Parcel in) {
        value = in.readDouble();
        unit = in.readDouble();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays when it
     * unparcels arrays of this type.
     */
    public static final Creator<EngineOilTemperature> CREATOR = new Creator<EngineOilTemperature>() {
        @Override
        public EngineOilTemperature createFromParcel(Parcel in) {
            return new EngineOilTemperature(in);
        }

        @Override
        public EngineOilTemperature[] newArray(int size) {
            return new EngineOilTemperature[size];
        }
    };

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getUnit() {
        return unit;
    }

    public void setUnit(double unit) {
        this.unit = unit;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(value);
        dest.writeDouble(unit);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
