/*
 * Holds battery state-of-charge data as eight strings, each pairing a value with its unit: SOC,
 * total capacity, voltage and current. Gson fills them from capitalised JSON keys, except current
 * and currentUnit. Every number is kept as text, so nothing here parses or checks it. The Parcel
 * constructor and writeToParcel move all eight strings in one fixed order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EVBatterySOC implements Parcelable {

    /**
     * Gson matches keys by exact case, so a reply that sends soc in lower case would leave this
     * field null.
     */
    @SerializedName("SOC")
    @Expose
    private String SOC;
    @SerializedName("SOCUnit")
    @Expose
    private String SOCUnit;
    /**
     * The unit for this value is stored under AvailableCapacityUnit, declared next; there is no
     * field named TotalCapacityUnit.
     */
    @SerializedName("TotalCapacity")
    @Expose
    private String TotalCapacity;
    @SerializedName("AvailableCapacityUnit")
    @Expose
    private String AvailableCapacityUnit;
    @SerializedName("Voltage")
    @Expose
    private String Voltage;
    @SerializedName("VoltageUnit")
    @Expose
    private String VoltageUnit;
    /**
     * Unlike the other keys, current and currentUnit start in lower case in the JSON.
     */
    @SerializedName("current")
    @Expose
    private String current;
    @SerializedName("currentUnit")
    @Expose
    private String currentUnit;

    /**
     * Reads the eight strings in declaration order: SOC, SOCUnit, TotalCapacity,
     * AvailableCapacityUnit, Voltage, VoltageUnit, current, currentUnit. Each one must line up
     * with the matching writeString in writeToParcel.
     */
    public EVBatterySOC(Parcel in) {
        SOC = in.readString();
        SOCUnit = in.readString();
        TotalCapacity = in.readString();
        AvailableCapacityUnit = in.readString();
        Voltage = in.readString();
        VoltageUnit = in.readString();
        current = in.readString();
        currentUnit = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild objects and arrays of this type from a
     * Parcel.
     */
    public static final Creator<EVBatterySOC> CREATOR = new Creator<EVBatterySOC>() {
        @Override
        public EVBatterySOC createFromParcel(Parcel in) {
            return new EVBatterySOC(in);
        }

        @Override
        public EVBatterySOC[] newArray(int size) {
            return new EVBatterySOC[size];
        }
    };

    public String getSOC() {
        return SOC;
    }

    public void setSOC(String SOC) {
        this.SOC = SOC;
    }

    public String getSOCUnit() {
        return SOCUnit;
    }

    public void setSOCUnit(String SOCUnit) {
        this.SOCUnit = SOCUnit;
    }

    public String getTotalCapacity() {
        return TotalCapacity;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setTotalCapacity(String totalCapacity) {
        TotalCapacity = totalCapacity;
    }

    public String getAvailableCapacityUnit() {
        return AvailableCapacityUnit;
    }

    public void setAvailableCapacityUnit(String availableCapacityUnit) {
        AvailableCapacityUnit = availableCapacityUnit;
    }

    public String getVoltage() {
        return Voltage;
    }

    public void setVoltage(String voltage) {
        Voltage = voltage;
    }

    public String getVoltageUnit() {
        return VoltageUnit;
    }

    public void setVoltageUnit(String voltageUnit) {
        VoltageUnit = voltageUnit;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same eight strings in the order the constructor reads them. A null field is
     * written as a null string and is read back as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(SOC);
        parcel.writeString(SOCUnit);
        parcel.writeString(TotalCapacity);
        parcel.writeString(AvailableCapacityUnit);
        parcel.writeString(Voltage);
        parcel.writeString(VoltageUnit);
        parcel.writeString(current);
        parcel.writeString(currentUnit);
    }
}
