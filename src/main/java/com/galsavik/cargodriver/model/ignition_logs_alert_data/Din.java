/*
 * Holds the name and mno strings of the din object, filled by Gson from JSON and carried between
 * Android components as a Parcelable. writeToParcel writes name then mno, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Din implements Parcelable {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Reads must follow writeToParcel's order exactly; swapping the two reads would silently swap
     * name and mno.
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
