/*
 * Holds battery state-of-health data as seven strings: SOH with its unit, max charge current, max
 * voltage with its unit, and max charge voltage. Gson fills them from capitalised JSON keys.
 * Values stay as text with no parsing. The Parcel constructor and writeToParcel, which sits before
 * the accessors here, use one fixed order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EVBatterySOH implements Parcelable {

    @SerializedName("SOH")
    @Expose
    private String SOH;
    @SerializedName("SOHUnit")
    @Expose
    private String SOHUnit;
    /**
     * The unit for this value is stored in MaxChargeUnit, declared next.
     */
    @SerializedName("MaxChargeCurrent")
    @Expose
    private String MaxChargeCurrent;
    @SerializedName("MaxChargeUnit")
    @Expose
    private String MaxChargeUnit;
    @SerializedName("MaxVoltage")
    @Expose
    private String MaxVoltage;
    @SerializedName("MaxVoltageUnit")
    @Expose
    private String MaxVoltageUnit;
    /**
     * MaxChargeVoltage has no unit field of its own in this class.
     */
    @SerializedName("MaxChargeVoltage")
    @Expose
    private String MaxChargeVoltage;

    /**
     * Reads seven strings in declaration order. The seventh, MaxChargeVoltage, must also be the
     * last one writeToParcel writes.
     */
    public EVBatterySOH(Parcel in) {
        SOH = in.readString();
        SOHUnit = in.readString();
        MaxChargeCurrent = in.readString();
        MaxChargeUnit = in.readString();
        MaxVoltage = in.readString();
        MaxVoltageUnit = in.readString();
        MaxChargeVoltage = in.readString();
    }

    public static final Creator<EVBatterySOH> CREATOR = new Creator<EVBatterySOH>() {
        @Override
        public EVBatterySOH createFromParcel(Parcel in) {
            return new EVBatterySOH(in);
        }

        @Override
        public EVBatterySOH[] newArray(int size) {
            return new EVBatterySOH[size];
        }
    };

    /**
     * Write order must match the Parcel constructor exactly. A field added to only one side would
     * shift every later read.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(SOH);
        parcel.writeString(SOHUnit);
        parcel.writeString(MaxChargeCurrent);
        parcel.writeString(MaxChargeUnit);
        parcel.writeString(MaxVoltage);
        parcel.writeString(MaxVoltageUnit);
        parcel.writeString(MaxChargeVoltage);
    }

    public String getSOH() {
        return SOH;
    }

    public void setSOH(String SOH) {
        this.SOH = SOH;
    }

    public String getSOHUnit() {
        return SOHUnit;
    }

    public void setSOHUnit(String SOHUnit) {
        this.SOHUnit = SOHUnit;
    }

    public String getMaxChargeCurrent() {
        return MaxChargeCurrent;
    }

    public void setMaxChargeCurrent(String maxChargeCurrent) {
        MaxChargeCurrent = maxChargeCurrent;
    }

    public String getMaxChargeUnit() {
        return MaxChargeUnit;
    }

    public void setMaxChargeUnit(String maxChargeUnit) {
        MaxChargeUnit = maxChargeUnit;
    }

    public String getMaxVoltage() {
        return MaxVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        MaxVoltage = maxVoltage;
    }

    public String getMaxVoltageUnit() {
        return MaxVoltageUnit;
    }

    public void setMaxVoltageUnit(String maxVoltageUnit) {
        MaxVoltageUnit = maxVoltageUnit;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMaxChargeVoltage() {
        return MaxChargeVoltage;
    }

    public void setMaxChargeVoltage(String maxChargeVoltage) {
        MaxChargeVoltage = maxChargeVoltage;
    }
}
