/*
 * Holds one additional driver's record, filled by Gson from JSON under the serialized names and
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the five fields in the same order, because a Parcel is read back by position and carries
 * no field names.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers implements Parcelable
{
    @Expose
    @SerializedName("driverconsent")
    private boolean driverconsent;

    @Expose
    @SerializedName("mno")
    private String mno;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("dtype")
    private String dtype;

    public AdditionalDrivers(Parcel parcel) {
        // Booleans travel as a single byte, and any non-zero byte reads back as true, which
        // matches the 1 or 0 that writeToParcel writes.
        driverconsent = parcel.readByte() != 0;
        mno = parcel.readString();
        name = parcel.readString();
        active = parcel.readByte() != 0;
        dtype = parcel.readString();
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<AdditionalDrivers> CREATOR = new Creator<AdditionalDrivers>() {
        @Override
        public AdditionalDrivers createFromParcel(Parcel in) {
            return new AdditionalDrivers(in);
        }

        @Override
        public AdditionalDrivers[] newArray(int size) {
            return new AdditionalDrivers[size];
        }
    };

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    /**
     * Returns the same field as getDriverconsent, so callers can use either accessor.
     */
    public boolean isDriverconsent() {
        return driverconsent;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getDriverconsent ()
    {
        return driverconsent;
    }

    public void setDriverconsent(boolean driverconsent)
    {
        this.driverconsent = driverconsent;
    }

    public String getMno ()
    {
        return mno;
    }

    public void setMno (String mno)
    {
        this.mno = mno;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order is driverconsent, mno, name, active, dtype. A new field must go at the
        // same position in the parcel constructor, or every later read picks up the wrong value.
        dest.writeByte((byte) (driverconsent ? 1 : 0));
        dest.writeString(mno);
        dest.writeString(name);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(dtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
