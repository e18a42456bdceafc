/*
 * Holds an engine speed reading as a double value, a unit string and an sts string from the JSON
 * keys value, unit and sts. They are carried through a Parcel in that order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enginerpm implements Parcelable
{
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("sts")
    @Expose
    private String sts;

    public final static Creator<Enginerpm> CREATOR = new Creator<Enginerpm>() {
        public Enginerpm createFromParcel(Parcel in) {
            return new Enginerpm(in);
        }

        public Enginerpm[] newArray(int size) {
            return new Enginerpm[size];
        }
    };

    public Enginerpm(Parcel in) {
        // readDouble must pair with writeDouble. Reading the field as an int would misalign the
        // two strings that follow.
        this.value = in.readDouble();
        this.unit = in.readString();
        this.sts = in.readString();
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the Parcel constructor.
        parcel.writeDouble(value);
        parcel.writeString(unit);
        parcel.writeString(sts);
    }
}
