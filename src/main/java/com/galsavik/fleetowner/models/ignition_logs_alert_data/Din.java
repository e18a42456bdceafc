/*
 * Parcelable holder for the name and mno strings of a din JSON object. Gson fills it from JSON,
 * and the Parcel constructor and writeToParcel copy it across Android parcels as part of a
 * Vehdata.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Din implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;

    /**
     * Reads the fields in the same order writeToParcel writes them. Swapping either order would
     * put the name text into mno and the mno text into name.
     */
    public Din(Parcel in) {
        name = in.readString();
        mno = in.readString();
    }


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

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mno);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Din objects from a parcel, including
     * typed arrays through newArray.
     */
    public static final Creator<Din> CREATOR = new Creator<Din>() {
        @Override
        public Din createFromParcel(Parcel in) {
            return new Din(in);
        }

        @Override
        public Din[] newArray(int size) {
            return new Din[size];
        }
    };


}
