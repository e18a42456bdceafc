/*
 * Holds Vin, Din and Ctin objects plus the aid string, filled by Gson and passed between
 * components as a Parcelable. writeToParcel writes vin, din, ctin, then aid, and the Parcel
 * constructor reads them in that order; each nested object is written with its class name so
 * readParcelable can find its CREATOR through the given class loader.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehdata implements Parcelable {

    @SerializedName("vin")
    @Expose
    private Vin vin;
    @SerializedName("din")
    @Expose
    private Din din;
    @SerializedName("ctin")
    @Expose
    private Ctin ctin;
    @SerializedName("aid")
    @Expose
    private String aid;

    /**
     * Every read must match a write in writeToParcel, in the same order; adding a field means
     * changing both methods together.
     */
    public Vehdata(Parcel in) {
        vin = in.readParcelable(Vin.class.getClassLoader());
        din = in.readParcelable(Din.class.getClassLoader());
        ctin = in.readParcelable(Ctin.class.getClassLoader());
        aid = in.readString();
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public Din getDin() {
        return din;
    }

    public void setDin(Din din) {
        this.din = din;
    }

    public Ctin getCtin() {
        return ctin;
    }

    public void setCtin(Ctin ctin) {
        this.ctin = ctin;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The flags argument passes through to each nested write unchanged.
        dest.writeParcelable(vin, flags);
        dest.writeParcelable(din, flags);
        dest.writeParcelable(ctin, flags);
        dest.writeString(aid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Vehdata> CREATOR = new Creator<Vehdata>() {
        @Override
        public Vehdata createFromParcel(Parcel in) {
            return new Vehdata(in);
        }

        @Override
        public Vehdata[] newArray(int size) {
            return new Vehdata[size];
        }
    };

}
