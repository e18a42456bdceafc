/*
 * Groups the vin, din and ctin objects and the aid string of one vehicle record. Gson fills it
 * from JSON, and the Parcel constructor and writeToParcel carry it across Android parcels, nesting
 * each child object's own parcel form in turn.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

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
     * The four reads must keep the order vin, din, ctin, aid that writeToParcel uses. Each child
     * is read with its own class loader so Parcel can locate that class's CREATOR.
     */
    public Vehdata(Parcel in) {
        vin = in.readParcelable(Vin.class.getClassLoader());
        din = in.readParcelable(Din.class.getClassLoader());
        ctin = in.readParcelable(Ctin.class.getClassLoader());
        aid = in.readString();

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
        // A null child is written as a null marker and reads back as null in the Parcel
        // constructor.
        dest.writeParcelable(vin, flags);
        dest.writeParcelable(din, flags);
        dest.writeParcelable(ctin, flags);
        dest.writeString(aid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
