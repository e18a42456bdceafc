/*
 * Carries a driver record that Gson decodes from JSON, with each field bound to the key in its
 * @SerializedName, and lets it travel inside a Parcel. writeToParcel and the Parcel constructor
 * must agree on one layout: five strings (regno, imei, mno, name, dlno), three flag bytes (active,
 * driverconsent, tmpdriver), then dtype. That order differs from the field declaration order, so a
 * new field must be added at the same position in both methods.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;
    @SerializedName("dtype")
    @Expose
    private String dtype;

    /**
     * Rebuilds a Driver from a parcel produced by writeToParcel, and strings written as null come
     * back as null. Each flag byte reads as true when it is nonzero, so a written 1 gives true and
     * a written 0 gives false.
     */
    public Driver(Parcel in) {
        regno = in.readString();
        imei = in.readString();
        mno = in.readString();
        name = in.readString();
        dlno = in.readString();
        active = in.readByte() != 0;
        driverconsent = in.readByte() != 0;
        tmpdriver = in.readByte() != 0;
        dtype = in.readString();
    }

    /**
     * Android uses this to recreate instances and typed arrays when a parcel is read. newArray
     * returns an array whose slots all start as null.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDriverconsent() {
        return driverconsent;
    }

    public void setDriverconsent(boolean driverconsent) {
        this.driverconsent = driverconsent;
    }

    public String getDlno() {
        return dlno;
    }

    public void setDlno(String dlno) {
        this.dlno = dlno;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTmpdriver() {
        return tmpdriver;
    }

    public void setTmpdriver(boolean tmpdriver) {
        this.tmpdriver = tmpdriver;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }


    /**
     * Writes the fields in the layout the Parcel constructor reads, storing each boolean as the
     * byte 1 or 0. The flags argument is not used because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(regno);
        dest.writeString(imei);
        dest.writeString(mno);
        dest.writeString(name);
        dest.writeString(dlno);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (driverconsent ? 1 : 0));
        dest.writeByte((byte) (tmpdriver ? 1 : 0));
        dest.writeString(dtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
