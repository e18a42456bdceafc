/*
 * Holds a voltage reading decoded from JSON, made of an sts string plus a current and a maximum
 * voltage. It parcels these three fields in a fixed order so the object can move between Android
 * components.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat implements Parcelable {

    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("currentVoltage")
    @Expose
    private double currentvoltage;
    /**
     * maxvoltage is a float while currentvoltage is a double, so their parcel calls differ:
     * writeFloat and readFloat here, writeDouble and readDouble for the other. Changing either
     * field's type means changing both of its calls to match.
     */
    @SerializedName("maxVoltage")
    @Expose
    private float maxvoltage;

    /**
     * Reads in writeToParcel's order: the string, then the double (8 bytes), then the float (4
     * bytes). A mismatch in type or order misaligns every read that follows.
     */
    public Vbat(Parcel in) {
        sts = in.readString();
        currentvoltage = in.readDouble();
        maxvoltage = in.readFloat();
    }

    public static final Creator<Vbat> CREATOR = new Creator<Vbat>() {
        @Override
        public Vbat createFromParcel(Parcel in) {
            return new Vbat(in);
        }

        @Override
        public Vbat[] newArray(int size) {
            return new Vbat[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public double getCurrentvoltage() {
        return currentvoltage;
    }

    public void setCurrentvoltage(double currentvoltage) {
        this.currentvoltage = currentvoltage;
    }

    public float getMaxvoltage() {
        return maxvoltage;
    }

    public void setMaxvoltage(float maxvoltage) {
        this.maxvoltage = maxvoltage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(sts);
        parcel.writeDouble(currentvoltage);
        parcel.writeFloat(maxvoltage);
    }

}
