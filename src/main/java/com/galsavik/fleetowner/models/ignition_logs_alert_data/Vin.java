/*
 * Parcelable holder for the five strings of a vin JSON object: regno, pdid, imei, tagname and
 * fleetid. Gson fills it from JSON by those keys, and the Parcel constructor and writeToParcel
 * carry it between Android components as part of a Vehdata.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vin implements Parcelable {
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;


    /**
     * Reads the five strings in the order writeToParcel writes them. Because all are strings, a
     * mismatch would not fail but would silently swap values, for example regno receiving the pdid
     * text.
     */
    public Vin(Parcel in) {
        regno = in.readString();
        pdid = in.readString();
        imei = in.readString();
        tagname = in.readString();
        fleetid = in.readString();
    }

    /**
     * Vehdata reads a Vin through readParcelable, which finds this field by name to build the
     * object.
     */
    public static final Creator<Vin> CREATOR = new Creator<Vin>() {
        @Override
        public Vin createFromParcel(Parcel in) {
            return new Vin(in);
        }

        @Override
        public Vin[] newArray(int size) {
            return new Vin[size];
        }
    };

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getFleetid() {
        return fleetid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(regno);
        dest.writeString(pdid);
        dest.writeString(imei);
        dest.writeString(tagname);
        dest.writeString(fleetid);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
