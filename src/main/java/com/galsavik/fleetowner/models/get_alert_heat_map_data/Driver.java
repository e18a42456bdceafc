/*
 * Driver details attached to a heat-map alert, filled by Gson and parcelled for passing between
 * Android components. The Parcel constructor and writeToParcel share one field order: four
 * strings, then the nullable consent status. Because a Parcel cannot hold a null int, consentSts
 * is written behind a one-byte presence marker.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * A boxed Integer, so a JSON reply without consent_sts leaves null instead of 0.
     */
    @SerializedName("consent_sts")
    @Expose
    private Integer consentSts;

    public Driver(Parcel in) {
        name = in.readString();
        mno = in.readString();
        imei = in.readString();
        regno = in.readString();
        // A 0 marker means consentSts was null when written and no int follows. Since a Driver is
        // read inside an Alerts parcel, reading an int that was never written would shift the
        // reads that follow it in Alerts.
        if (in.readByte() == 0) {
            consentSts = null;
        } else {
            consentSts = in.readInt();
        }
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public Integer getConsentSts() {
        return consentSts;
    }

    public void setConsentSts(Integer consentSts) {
        this.consentSts = consentSts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mno);
        dest.writeString(imei);
        dest.writeString(regno);
        // Example: consentSts = 1 writes byte 1 then int 1, while null writes only byte 0.
        if (consentSts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(consentSts);
        }
    }
}
